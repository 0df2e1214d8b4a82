/*
 * Callback contract through which a presenter delivers an ScBean result, a failure message, or
 * GuessYouLikeBean data to its view.
 */
package com.kx.liedouYX.ui.fragment.mine;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.GuessYouLikeBean;
import com.kx.liedouYX.entity.ScBean;

public interface IMineView extends IBaseView {

    void setScResult(ScBean loginBean);
    void setResultFail(String message);
    void setGuessYouLikeBean(GuessYouLikeBean guessYouLikeBean);
}
