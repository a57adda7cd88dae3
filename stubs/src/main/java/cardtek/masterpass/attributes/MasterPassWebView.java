// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.attributes.MasterPassWebView).
package cardtek.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view that shows the bank's 3D secure page. */
public class MasterPassWebView extends WebView {
    public MasterPassWebView(Context context) {
        super(context);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
