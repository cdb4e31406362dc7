/*
 * One listener object for a Boolean task: success passes the activation flag, and failure passes
 * the exception, to static RemoteConfigManager methods along with the stored manager.
 */
package app.perf.config;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener<Boolean>, OnFailureListener {

  public final RemoteConfigManager manager;

  public RemoteConfigCallback(RemoteConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public void onFailure(Exception exception) {
    RemoteConfigManager.b(manager, exception);
  }

  @Override
  public void onSuccess(Boolean isActivated) {
    RemoteConfigManager.a(manager, isActivated);
  }
}
