/*
 * Tracks YouTube playback for a task video and decides when the video counts as watched. onReady
 * loads the activity's videoLink, and onVideoDuration stores the length in playbackPosition.
 * onStateChange runs the activity's stopwatch only while the video plays. onCurrentSecond checks
 * progress against an 80 percent threshold: stopwatch time for an open attendance session, player
 * position otherwise. All state lives on the shared TaskActivity, which the attendance warning
 * listeners also change.
 */
package app.task.presenter;

import com.belmetor.beltalix.data.model.ModuleSession;
import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import com.google.common.base.Stopwatch;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeTaskPlayerListener
  extends AbstractYouTubePlayerListener
{
  public final TaskActivity activity;
  
  public YouTubeTaskPlayerListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public void onCurrentSecond(YouTubePlayer paramYouTubePlayer, float paramFloat)
  {
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    ModuleSession moduleSession = this.activity.moduleSession;
    // Only a module-type session that is not yet completed takes the attendance path; every other
    // case falls through to the plain position check at the end.
    if (moduleSession != null && moduleSession.getModule_type_session())
    {
      ModuleSession currentSession = this.activity.moduleSession;
      if (currentSession != null && !currentSession.getSession_completed())
      {
        // Attendance counts the seconds actually played, not the player position
        long watchedSeconds = this.activity.stopwatch.elapsed(TimeUnit.MILLISECONDS) / 1000L;
        TaskActivity activity = this.activity;
        if (!activity.isAttendanceWarningShown)
        {
          int duration = activity.playbackPosition;
          // Integer math: for a 300-second video, 240 watched seconds gives 240*100/300 = 80 and
          // marks attendance, while 239 gives 79. A zero duration, before onVideoDuration runs,
          // skips the check and avoids division by zero.
          if (duration != 0 && watchedSeconds * 100 / duration >= 80L)
          {
            // Completing the session below makes this branch run once; on later calls the session
            // is completed, so control reaches the final branch instead.
            activity.isAttendanceWarningShown = true;
            activity.isVideoEnded = false;
            ModuleSession session = activity.moduleSession;
            if (session != null) {
              session.setSession_completed(true);
            }
            Stopwatch stopwatch = this.activity.stopwatch;
            if (stopwatch.isRunning()) {
              stopwatch.stop();
            }
            this.activity.getViewModel().setVideoWatched(true);
            this.activity.getViewModel().saveVideoProgress();
            this.activity.getViewModel().trackVideoLink(this.activity.videoLink);
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("video_link", this.activity.videoLink);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "VIDEO_ATTENDANCE_MARKED", eventProperties);
            return;
          }
        }
        // Reached when the warning is already shown or attendance is not yet earned. Here the
        // player position decides: second 80.0 of a 100-second video is 80 percent and sets
        // isVideoEnded.
        int duration = activity.playbackPosition;
        if (duration != 0 && paramFloat * 100 / duration >= 80.0F)
        {
          activity.isVideoEnded = true;
          activity.getViewModel().setVideoWatched(true);
          this.activity.getViewModel().saveVideoProgress();
          new HashMap<String, Object>();
        }
        return;
      }
    }
    TaskActivity activity = this.activity;
    // Outside an open attendance session, isVideoEnded is reset to false on every call, and
    // reaching 80 percent only marks the video watched and saves progress.
    activity.isVideoEnded = false;
    int duration = activity.playbackPosition;
    if (duration != 0 && paramFloat * 100 / duration >= 80.0F)
    {
      activity.getViewModel().setVideoWatched(true);
      this.activity.getViewModel().saveVideoProgress();
    }
  }
  
  @Override
  public void onStateChange(YouTubePlayer paramYouTubePlayer, PlayerConstants.PlayerState paramPlayerState)
  {
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    Intrinsics.checkNotNullParameter(paramPlayerState, "state");
    // Only PAUSED and PLAYING touch the stopwatch, and other states leave it as it is. The
    // isRunning checks avoid the exception Guava's Stopwatch throws on a double start or stop.
    if (paramPlayerState == PlayerConstants.PlayerState.PAUSED)
    {
      Stopwatch stopwatch = this.activity.stopwatch;
      if (stopwatch.isRunning()) {
        stopwatch.stop();
      }
    }
    else if (paramPlayerState == PlayerConstants.PlayerState.PLAYING)
    {
      Stopwatch stopwatch = this.activity.stopwatch;
      if (!stopwatch.isRunning()) {
        stopwatch.start();
      }
    }
  }
  
  @Override
  public void onReady(YouTubePlayer paramYouTubePlayer)
  {
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    TaskActivity activity = this.activity;
    // Keeps the player on the activity as pendingState, then loads the video from 0 seconds.
    activity.pendingState = paramYouTubePlayer;
    paramYouTubePlayer.loadVideo(activity.videoLink, 0.0F);
    this.activity.stopwatch.elapsed(TimeUnit.SECONDS);
  }
  
  @Override
  public void onError(YouTubePlayer paramYouTubePlayer, PlayerConstants.PlayerError paramPlayerError)
  {
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    Intrinsics.checkNotNullParameter(paramPlayerError, "error");
    super.onError(paramYouTubePlayer, paramPlayerError);
    // A playback error marks the video watched and freezes the stopwatch.
    this.activity.getViewModel().setVideoWatched(true);
    Stopwatch stopwatch = this.activity.stopwatch;
    if (stopwatch.isRunning()) {
      stopwatch.stop();
    }
  }
  
  @Override
  public void onVideoDuration(YouTubePlayer paramYouTubePlayer, float paramFloat)
  {
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    Intrinsics.checkNotNullParameter(paramYouTubePlayer, "youTubePlayer");
    // The duration is truncated to whole seconds, so 125.7 becomes 125; onCurrentSecond uses this
    // value as its divisor.
    this.activity.playbackPosition = (int) paramFloat;
  }
}
