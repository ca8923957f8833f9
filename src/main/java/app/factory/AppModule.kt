package app.factory

import androidx.room.Room
import app.analytics.ConnectivityStateHolder
import app.beltalix.api.CommunityApi
import app.community.S3FileManager
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's one Koin module: every type the code injects is defined here. */
val appModule = module {
    single { AppPreferences(androidContext()) }
    single { Room.databaseBuilder(androidContext(), AbleJobDatabase::class.java, "AbleJobDatabase").build() }
    single { ConnectivityStateHolder(androidContext()) }
    single<CommunityApi> { ApiClientWithLogging.getRetrofit().create(CommunityApi::class.java) }
    single { S3FileManager.INSTANCE }
    factory { (view: app.splash.callback.SplashRouter) -> app.splash.SplashPresenter(androidContext(), view) }
    factory<intro.callback.IntroSkipListener> { (view: intro.callback.IntroNavigationListener) -> app.intro.IntroPresenter(androidContext(), view) }
    factory<app.location.callback.FormCallback> { (view: app.location.callback.StatusCallback) -> app.location.LocationAccessPresenter(androidContext(), view) }
    factory<app.onboarding.callback.OnboardStepListener> { (view: app.onboarding.callback.OnboardAnswerListener) -> app.onboarding.OnboardQuestionPresenter(androidContext(), view) }
    factory<subscription.callback.PaymentActionListener> { (view: subscription.callback.OrderStatusListener) -> app.subscription.SubscriptionOnboardingPresenter(androidContext(), view) }
    factory<app.onboarding2.OnboardingView> { (view: app.onboarding2.OnboardingListener) -> app.role.select.RoleSelectPresenter(androidContext(), view) }
    factory<app.ui.callbacks.LifecycleCallbacks> { (view: app.ui.callbacks.ViewCallbacks) -> app.update.listeners.UpdatePresenter(androidContext(), view) }
    factory<app.notifications.callbacks.NotificationActionListener> { (view: app.notifications.callbacks.NotificationsCallback) -> app.notifications.NotificationsPresenter(androidContext(), view) }
    factory<app.connection.callback.ConnectionRequestListener> { (view: app.connection.callback.ConnectionListView) -> app.community.connection.ConnectionPresenter(androidContext(), view) }
    factory<app.community.chat.contract.AnalyticsCallback> { (view: app.community.chat.contract.SendMessagesView) -> app.community.chat.MessageListPresenter(androidContext(), view) }
    factory<app.challenge.callbacks.LoadCallback> { (view: app.challenge.callbacks.ChallengesView) -> app.challenge.listener.ChallengesPresenter(androidContext(), view) }
    factory<app.challenge.callbacks.ChallengeAnswerCallback> { (view: app.challenge.callbacks.LiveChallengeListener) -> app.challenge.listener.LiveChallengesPresenter(androidContext(), view) }
    factory<app.attendance.view.AttendanceCallback> { (view: app.attendance.view.AttendanceListView) -> app.attendance.AttendancePresenter(androidContext(), view) }
    factory { (view: presenter.CommitmentScoreView) -> presenter.CommitmentScorePresenter(androidContext(), view) }
    factory<app.course.contract.CourseActionContract> { (view: app.course.contract.TeltaDexContract) -> app.courses.store.CoursesStorePresenter(androidContext(), view) }
    factory<app.ui.callbacks2.CardActionCallbacks> { (view: app.ui.callbacks2.JourneyCallbacks) -> app.course.click.JourneyCourseDetailPresenter(androidContext(), view) }
    factory<app.eligibility.contract.EligibilityContract> { (view: app.eligibility.contract.EligibilityView) -> app.eligibility.EligibilityPresenter(androidContext(), view) }
    factory<app.interviewdate.view.InterviewDateContract> { (view: app.interviewdate.view.InterviewDateCallbacks) -> app.interviewdate.InterviewDatePresenter(androidContext(), view) }
    factory<support.chat.view.SupportChatCallback> { (view: support.chat.view.SupportChatView) -> app.chat.support.ChatSupportPresenter(androidContext(), view) }
    factory<subscription.callback.SubscriptionActionListener> { (view: subscription.callback.SubscriptionPaymentListener) -> app.subscription.SubscriptionPresenter(androidContext(), view) }
    factory<app.invite.view.InviteContactView> { (view: app.invite.view.InviteListView) -> app.contacts.listeners.ContactListPresenter(androidContext(), view) }
    factory<com.belmetor.beltalix.galteMex.listener.WfhItemListener> { (view: com.belmetor.beltalix.galteMex.listener.GalteMexView) -> app.galtemex.GalteMexPresenter(androidContext(), view) }
    factory<app.friends.view.FriendsView> { (view: app.friends.view.FriendsListView) -> app.halloffame.friend.FriendPresenter(androidContext(), view) }
}
