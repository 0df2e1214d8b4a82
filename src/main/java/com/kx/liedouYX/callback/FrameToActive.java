/*
 * Callback that passes a single URL string to its implementer.
 */
package com.kx.liedouYX.callback;

public interface FrameToActive {

    void onFrameActive(String url);

}
