/*
 * Backs the order screen. loadOrderTop, loadOrderList and loadIncomeList each call the matching
 * OrderApi method and route the callback stages to the IOrderView: loading is shown before the
 * request and hidden after it, and failures are reported through setFail.
 */
package e.n.b.l.a.d.order;

import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.order.IOrderView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class OrderPresenter extends ViewReference<IOrderView> {
    public final OrderApi api;

    public OrderPresenter(){
        api=new OrderApi();
    }

    /**
     * Arguments are forwarded by position, so platform_id arrives in OrderApi.getOrderTop as its
     * type parameter.
     */
    public void loadOrderTop(int platform_id,String time){
        api.getOrderTop(platform_id,time, new ResultCallBack<OrderTopBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(OrderTopBean content) {
                getView().showOrderTop(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }

    /**
     * Arguments are forwarded by position to OrderApi.getOrderList: platform_id fills its type
     * parameter and status fills its platform_id parameter, while page, page_size and time keep
     * their places. Keep this mapping in mind when editing either signature.
     */
    public void loadOrderList(int platform_id,int page,int page_size,String time,int status){
        api.getOrderList(platform_id,page,page_size,time,status, new ResultCallBack<OrderListNewBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(OrderListNewBean content) {
                getView().showOrderList(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }

    /**
     * Uses the same positional mapping as loadOrderList, here into OrderApi.getIncomeList. The
     * presenter keeps no paging state, so callers supply page and page_size each time.
     */
    public void loadIncomeList(int platform_id,int page,int page_size,String time,int status){
        api.getIncomeList(platform_id,page,page_size,time,status, new ResultCallBack<IncomeListNewBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(IncomeListNewBean content) {
                getView().showIncomeList(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }
}
