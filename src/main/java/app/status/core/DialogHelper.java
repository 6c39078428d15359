/*
 * The constructor stores only the context; the public inflater is left for other code to assign.
 */
package app.status.core;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * The context a dialog is built in; the inflater stays null until first use.
 */
public class DialogHelper {
    public final Context context;
    public LayoutInflater inflater;

    public DialogHelper(Context context) {
        this.context = context;
    }
}
