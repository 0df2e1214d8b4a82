/*
 * Composes a poster into one new ARGB bitmap as wide as the background image. From the top down,
 * it stacks the name text with its leading icon, then the background, then a band as tall as the
 * goods image. Inside that band, the avatar, title, prices and code are placed around one anchor
 * row, and the goods image sits right-aligned. Every position comes from the heights of the
 * inputs.
 */
package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import app.log.Logger;

public class PosterRenderer {
    public  static PosterRenderer instance;
    public PosterRenderer() {
    }

    public static PosterRenderer getInstance() {
        if (instance == null) {
            synchronized (PosterRenderer.class) {
                if (instance == null) {
                    instance = new PosterRenderer();
                }
            }
        }
        return instance;
    }


    public Bitmap createPoster(String name, Drawable vipDrawable, Bitmap poster_back, Bitmap goodsBitmap, Bitmap avatarBitmap,
                               double coupon_price, double org_price, String goodsName, String phoneText
    ) {
        // Every element is laid out against the background's width, and name text longer than that
        // wraps.
        int wdth = poster_back.getWidth();
        int hdth = poster_back.getHeight();


        int ginfoHdth = goodsBitmap.getHeight();


        // 价格
        TextPaint paint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint1.setTextSize(34);
        paint1.setStrokeWidth(2);//线的宽度
        paint1.setColor(Color.RED);
        float textBaselineY1 = 0;
        Paint.FontMetrics fontMetrics = paint1.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        float offY1 = fontTotalHeight / 2 - Math.abs((fontMetrics.leading + fontMetrics.ascent));
        textBaselineY1 = textBaselineY1 + offY1;

        // 原价格
        TextPaint paint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint2.setTextSize(30);
        paint2.setStrokeWidth(2);//线的宽度
        paint2.setColor(Color.GRAY);
        //画中间横线
        float textBaselineY2 = 0;
        Paint.FontMetrics fontMetrics2 = paint2.getFontMetrics();
        float fontTotalHeight2 = fontMetrics2.bottom - fontMetrics2.top;
        // Baseline shift is the absolute ascent plus leading, minus half the font height; with top
        // -40, bottom 10, ascent -35 and leading 0, this gives 35-25=10, the shift used by the
        // title, price and code rows.
        float offY2 = Math.abs((fontMetrics2.leading + fontMetrics2.ascent)) - fontTotalHeight2 / 2;
        textBaselineY2 = textBaselineY2 + offY2;


        //邀请码
        TextPaint paint8 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint8.setTextSize(34.0f);
        paint8.setStrokeWidth(2);//线的宽度
        paint8.setColor(Color.BLACK);
        paint8.setTypeface(Typeface.DEFAULT_BOLD);//字体加粗
        float textBaselineY8 = 0;
        Paint.FontMetrics fontMetrics8 = paint8.getFontMetrics();
        float fontTotalHeight8 = fontMetrics8.bottom - fontMetrics8.top;
        float offY8 = fontTotalHeight8 / 2 - Math.abs((fontMetrics8.leading + fontMetrics8.ascent));
        textBaselineY8 = textBaselineY8 + offY8;

        //标题描述
        TextPaint paint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint3.setTextSize(30);
        paint3.setStrokeWidth(2);//线的宽度
        paint3.setColor(Color.BLACK);

        int vipWidth = 30;
        int vipHeight = 30;
        vipDrawable.setBounds(0, 0, vipWidth, vipHeight);
        ImageSpan imageSpan = new ImageSpan(vipDrawable, ImageSpan.ALIGN_BOTTOM);
        String hint = "[smile]" + name;
        SpannableString spannableString = new SpannableString(hint);
        // The span covers exactly the seven characters of the [smile] prefix, so the icon replaces
        // them and the name follows it.
        spannableString.setSpan(imageSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Wrapped to the poster width with 0.5 px of extra line spacing; its height decides how
        // far everything else is pushed down.
        StaticLayout staticLayout2 = new StaticLayout(spannableString, paint3, wdth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
        int heightMax2 = staticLayout2.getHeight();


        // Anchor row halfway down the goods band; e.g. background 800, goods 400 and name 40 give
        // 200+800+40=1040.
        int heightMax3 = ginfoHdth / 2 + hdth + heightMax2;


        //---------------------     计算高度  和宽度  结束             --------------------------------

        Bitmap newBitmap = Bitmap.createBitmap(wdth, hdth + ginfoHdth + heightMax2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        //填充背景色
        canvas.drawColor(Color.WHITE);

        //头像
        canvas.drawBitmap(avatarBitmap, 10, heightMax3 - 30, null);

        Logger.error("头像的宽：" + avatarBitmap.getWidth() + "  高：" + avatarBitmap.getHeight());

        //标题
        canvas.drawText(goodsName, 20 + avatarBitmap.getWidth(), heightMax3 + textBaselineY2, paint3);


        //现价  券后价格
        String priceStr = "券后 ￥" + coupon_price;
        // The prices sit 80 px above the title's baseline.
        canvas.drawText(priceStr, 10, heightMax3 + textBaselineY2 - 80, paint1);

        //原价格
        float width_price_1 = paint1.measureText(priceStr);
        String str = "￥" + org_price;
        canvas.drawText(str, 20 + width_price_1, heightMax3 + textBaselineY2 - 80, paint2);
        float fillDelete = paint2.measureText(str);
        // The strike line starts at the original price's x and spans its measured width, sloping
        // from 1 px above to 1 px below the row 80 px over the anchor.
        canvas.drawLine(20 + width_price_1, heightMax3 - 80 - 1, 20 + width_price_1 + fillDelete, heightMax3 - 80 + 1, paint2);
        // The code's baseline is 80 px below the anchor, plus twice the shift.
        canvas.drawText("邀请码：" + phoneText, 10, textBaselineY2 * 2 + heightMax3 + 80, paint8);
        //标题描述
        staticLayout2.draw(canvas, null, null, 10);


        // The background fills rows heightMax2 to heightMax2+hdth, directly under the name block.
        canvas.drawBitmap(poster_back, 0, heightMax2, null);
        // Drawn last and right-aligned at the top of the goods band, so it covers any text it
        // overlaps.
        canvas.drawBitmap(goodsBitmap, poster_back.getWidth() - goodsBitmap.getWidth(), poster_back.getHeight() + heightMax2, null);

        return newBitmap;
    }


    /**
     * Stretches to exactly new_w x new_h with separate factors, so the aspect ratio is not kept;
     * e.g. 100x50 to 60x60 scales by 0.6 and 1.2.
     */
    public Bitmap scaleBitmap(Bitmap avatarBitmap , int new_w , int new_h){
        float scaleWidth = new_w / (float) avatarBitmap.getWidth();
        float scaleHeight = new_h / (float) avatarBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(avatarBitmap, 0, 0, avatarBitmap.getWidth(), avatarBitmap.getHeight(), matrix, true);
        return scaledBitmap;
    }

}
