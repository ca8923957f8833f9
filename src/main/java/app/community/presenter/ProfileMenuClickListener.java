/*
 * Builds and shows the profile options popup anchored to the action bar view. The edit item is
 * hidden unless the viewed profile belongs to the signed-in user, and menu icons are then forced
 * to show through reflection on the popup's internal field.
 */
package app.community.presenter;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

/** Click listener for options menu in profile */
public final class ProfileMenuClickListener implements View.OnClickListener {

  private final CommunityProfileActivity activity;

  public ProfileMenuClickListener(CommunityProfileActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      try {
          CommunityProfileActivity profileActivity = activity;
          PopupMenu popupMenu = new PopupMenu(profileActivity, (ImageView) profileActivity.findViewById(R.id.actionbar));
          popupMenu.getMenuInflater().inflate(R.menu.community_profile_menu, popupMenu.getMenu());
          popupMenu.setOnMenuItemClickListener(new ProfileMenuItemClickListener(profileActivity));

          boolean showEdit;

          UserResponse userData = profileActivity.getPrefsUtil().getUserData();
          // Edit is shown when viewerMobile equals the stored username, or else when userId equals
          // the stored user id. With no stored user both comparisons are against null, so a null
          // viewerMobile also shows edit.
          if (!Intrinsics.areEqual(profileActivity.viewerMobile, userData != null ? userData.getUsername() : null)) {
              UserResponse currentUser = profileActivity.getPrefsUtil().getUserData();
              showEdit = Intrinsics.areEqual(profileActivity.userId, currentUser != null ? currentUser.getUserid() : null);
          } else {
              showEdit = true;
          }

          MenuItem editItem = popupMenu.getMenu().findItem(R.id.action_edit);

          if (!showEdit) {
              editItem.setVisible(false);
          } else {
              editItem.setVisible(true);
          }

          // The menu is shown before the icon flag is set, so if the reflection lookup fails, the
          // popup is already open when the exception leaves onClick.
          popupMenu.show();
          // Force the popup to show menu icons via reflection
          Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
          mPopup.setAccessible(true);

          Object popupObj = mPopup.get(popupMenu);
          popupObj.getClass().getDeclaredMethod("setForceShowIcon", Boolean.TYPE).invoke(popupObj, Boolean.TRUE);
      } catch (Throwable thrown) {
          // Every failure, checked reflection exceptions included, is rethrown unchanged without
          // wrapping.
          throw rethrow(thrown);
      }
  }

  /** Rethrows any throwable unchanged, checked or not. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
