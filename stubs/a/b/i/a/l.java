// Stand-in for the support library's AlertDialog, handed on to android.app.AlertDialog.
package a.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class l extends AlertDialog {

    l(Context context) {
        super(context);
    }

    /** Builder: a_5 holds the parameters, a(boolean) sets cancelable, a() creates the dialog. */
    public static class a_2 {
        public final AlertController.a_2 a_5 = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(boolean cancelable) {
            a_5.cancelable = cancelable;
            return this;
        }

        /**
         * Only the view and the cancelable flag are applied here. The support library's create
         * applies every parameter that was set.
         */
        public l a() {
            l dialog = new l(context);
            dialog.setView(a_5.z);
            dialog.setCancelable(a_5.cancelable);
            return dialog;
        }
    }
}
