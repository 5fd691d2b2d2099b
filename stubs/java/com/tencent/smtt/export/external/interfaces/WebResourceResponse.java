/* Stand-in for the Tencent X5 (TBS) SDK's WebResourceResponse: the platform one, as the stand-in WebView runs on the system WebView. */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
