// Stand-in for the support library's AlertController: only the builder parameters that the app sets.
package android.support.v7.app;

import android.view.View;

public class AlertController {

    public static class a_2 {
        /** The dialog's custom view. */
        public View z;
        /** Layout id of the custom view; the app gives the view itself in z. */
        public int y;
        /** Whether the view's spacing was given. */
        public boolean E;
        public boolean cancelable = true;
    }
}
