// Stand-in for the Weex runtime carried by uni-app: hands a result back to the JavaScript caller.
package com.taobao.weex.bridge;

public interface JSCallback {
    /**
     * Weex's JSCallback also declares invokeAndKeepAlive; this stub has only invoke.
     */
    void invoke(Object data);
}
