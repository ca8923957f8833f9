package app.task.presenter;

import com.belmetor.beltalix.task.TaskActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigCompleteListener
  implements OnCompleteListener<Void>
{
  public final FirebaseRemoteConfig remoteConfig;
  public final TaskActivity activity;
  
  public RemoteConfigCompleteListener(FirebaseRemoteConfig paramRemoteConfig, TaskActivity paramTaskActivity)
  {
    this.remoteConfig = paramRemoteConfig;
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onComplete(Task<Void> paramTask)
  {
    // After a successful fetch the string is read once activation has finished; after a failed
    // fetch it is read at once, from whatever values the config already holds.
    FirebaseRemoteConfig remoteConfig = this.remoteConfig;
    TaskActivity activity = this.activity;
    if (paramTask.isSuccessful()) {
      remoteConfig.activate().addOnCompleteListener(activateTask -> activity.handleAppUpdateSlide(remoteConfig.getString(activity.slideKey)));
      return;
    }
    String appUpdateSlide = remoteConfig.getString(activity.slideKey);
    activity.handleAppUpdateSlide(appUpdateSlide);
  }
}
