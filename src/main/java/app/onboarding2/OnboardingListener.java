/*
 * Callbacks that receive onboarding data lists: the available roles, the already selected roles,
 * and the companies to show.
 */
package app.onboarding2;

import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.data.model.OnBoardingCompany;

import java.util.ArrayList;

public interface OnboardingListener {
    void showRoles(ArrayList<NewRole> roles);

    void showSelectedRoles(ArrayList<NewRole> selectedRoles);

    void showCompanies(ArrayList<OnBoardingCompany> onBoardingCompanies);
}
