/*
 * Dialog listener that calls finish() on what the fragment's d() returns, whichever button was
 * pressed.
 */
package app.nav;

import android.content.DialogInterface;

public class FinishClickListener
  implements DialogInterface.OnClickListener
{
  public final StatusesFragment fragment;
  
  public FinishClickListener(StatusesFragment statusesFragment)
  {
    fragment = statusesFragment;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    fragment.d().finish();
  }
}
