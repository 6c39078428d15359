/*
 * Implements g: the IOException overload prints the stack trace, and the J overload hands the
 * response to ApiClient.readBody.
 */
package app.nav;

import app.status.core.ApiClient;

import d.J;
import d.f;
import d.g;

import java.io.IOException;

public class DownloadCallback
  implements g
{
  public DownloadCallback(StatusCallback callback) {}
  
  @Override
  public void a(f call, IOException e)
  {
    e.printStackTrace();
  }
  
  @Override
  public void a(f call, J response)
  {
    ApiClient.readBody(response);
  }
}
