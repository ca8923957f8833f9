/*
 * Declares the Koin dependency graph. Single entries cover preferences, the Room database,
 * connectivity state, the community Retrofit API and the S3 file manager. These are built once on
 * first request and then reused. Each screen has a factory that builds a fresh presenter from the
 * view passed as a parameter on every lookup. Most factories give the presenter the context handed
 * to Koin at startup, but a few cast the view to Activity and use that instead. Callers look
 * entries up by the declared type, which for most factories is an interface rather than the
 * presenter class.
 */
package app.factory

import androidx.room.Room
import app.analytics.ConnectivityStateHolder
import app.beltalix.api.CommunityApi
import app.community.S3FileManager
import app.community.presenter.*
import app.community.view.*
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's one Koin module: every type the code injects is defined here. */
val appModule = module {
    // single builds this on first request and hands the same instance to every later lookup.
    // androidContext() is the context given to Koin at startup.
    single { AppPreferences(androidContext()) }
    // Held as a single so every DAO taken from it shares one database instance. The name given is
    // the database's file name.
    single { Room.databaseBuilder(androidContext(), AbleJobDatabase::class.java, "AbleJobDatabase").build() }
    // Built once from the startup context and shared by every consumer.
    single { ConnectivityStateHolder(androidContext()) }
    // Retrofit's create builds an implementation of CommunityApi from the client that
    // ApiClientWithLogging returns. The entry is registered under the interface type, so injection
    // must ask for CommunityApi.
    single<CommunityApi> { ApiClientWithLogging.getRetrofit().create(CommunityApi::class.java) }
    // S3FileManager is a Kotlin object, so INSTANCE is its one instance, and Koin hands out that
    // same reference.
    single { S3FileManager.INSTANCE }
    // A factory runs again on every lookup, so each screen gets a new presenter. The destructured
    // lambda parameter is the view passed with parametersOf. With no type argument, the entry is
    // found by the presenter class itself.
    factory { (view: app.splash.callback.SplashRouter) -> app.splash.SplashPresenter(androidContext(), view) }
    // The type argument sets the lookup key: callers ask for IntroSkipListener and receive an
    // IntroPresenter. The lambda only compiles if IntroPresenter implements that interface.
    factory<intro.callback.IntroSkipListener> { (view: intro.callback.IntroNavigationListener) -> app.intro.IntroPresenter(androidContext(), view) }
    factory<app.location.callback.FormCallback> { (view: app.location.callback.StatusCallback) -> app.location.LocationAccessPresenter(androidContext(), view) }
    factory<app.onboarding.callback.OnboardStepListener> { (view: app.onboarding.callback.OnboardAnswerListener) -> app.onboarding.OnboardQuestionPresenter(androidContext(), view) }
    // This entry and the SubscriptionPresenter entry further down both take views from the
    // subscription.callback package. They register under different interfaces, so each lookup type
    // reaches its own presenter.
    factory<subscription.callback.PaymentActionListener> { (view: subscription.callback.OrderStatusListener) -> app.subscription.SubscriptionOnboardingPresenter(androidContext(), view) }
    factory<app.onboarding2.OnboardingView> { (view: app.onboarding2.OnboardingListener) -> app.role.select.RoleSelectPresenter(androidContext(), view) }
    factory<app.ui.callbacks.LifecycleCallbacks> { (view: app.ui.callbacks.ViewCallbacks) -> app.update.listeners.UpdatePresenter(androidContext(), view) }
    factory<app.notifications.callbacks.NotificationActionListener> { (view: app.notifications.callbacks.NotificationsCallback) -> app.notifications.NotificationsPresenter(androidContext(), view) }
    factory<app.connection.callback.ConnectionRequestListener> { (view: app.connection.callback.ConnectionListView) -> app.community.connection.ConnectionPresenter(androidContext(), view) }
    factory<app.community.chat.contract.AnalyticsCallback> { (view: app.community.chat.contract.SendMessagesView) -> app.community.chat.MessageListPresenter(androidContext(), view) }
    factory<app.challenge.callbacks.LoadCallback> { (view: app.challenge.callbacks.ChallengesView) -> app.challenge.listener.ChallengesPresenter(androidContext(), view) }
    factory<app.challenge.callbacks.ChallengeAnswerCallback> { (view: app.challenge.callbacks.LiveChallengeListener) -> app.challenge.listener.LiveChallengesPresenter(androidContext(), view) }
    factory<app.attendance.view.AttendanceCallback> { (view: app.attendance.view.AttendanceListView) -> app.attendance.AttendancePresenter(androidContext(), view) }
    // No type argument, so CommitmentScorePresenter is looked up by its own class rather than by
    // an interface.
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
    factory<app.login.contract.TrueCallerLoginListener> { (view: app.login.contract.CourseDetailView) -> app.login.LoginPresenter(androidContext(), view) }
    // The view is cast to Activity and becomes the presenter's context, so it must be an Activity.
    // Any other view throws ClassCastException when the presenter is requested.
    factory<app.onboarding.contract.OnboardingChatContract> { (view: app.onboarding.contract.OnboardingChatView) -> app.onboarding.chat.OnboardingChatPresenter(view as android.app.Activity, view) }
    factory<app.journey.courses.callback.JourneyDialogListener> { (view: app.journey.courses.callback.JourneyView) -> app.courses.onboarding.OnboardingCoursePresenter(androidContext(), view) }
    // Registered under CommunityPostPresenter and, through bind, also under CommunityPostView.
    // Either type resolves to a new presenter built from the CommunityFeedView argument.
    factory { (view: CommunityFeedView) -> CommunityPostPresenter(androidContext(), view) } bind CommunityPostView::class
    // The community entries from here on use the simple names brought in by the wildcard imports
    // of app.community.presenter and app.community.view.
    factory<MediaUploadView> { (view: CommentsView) -> CommentPresenter(androidContext(), view) }
    factory<PostPublishView> { (view: TopicView) -> StartPostPresenter(androidContext(), view) }
    factory<MediaPostView> { (view: CommunityListView) -> UserPostPresenter(androidContext(), view) }
    factory<PostActionsView> { (view: HiFiveView) -> MultiplePollPresenter(androidContext(), view) }
    factory<TextInputCallback> { (view: LikeListView) -> CommunityLikeListPresenter(androidContext(), view) }
    factory<app.community.chat.contract.CommunityChatPresenter> { (view: app.community.chat.contract.CommunityChatView) -> app.community.message.CommunityUserMessagePresenter(androidContext(), view) }
    factory<app.community.view.UploadCallback> { (view: app.community.view.CommunityProfileView) -> app.community.presenter.CommunityProfilePresenter(androidContext(), view) }
    factory<j.i.a.l.profileimage.callback.ImageResultCallback> { (view: j.i.a.l.profileimage.callback.MessageView) -> app.community.profileimage.CommunityProfileImagePresenter(androidContext(), view) }
    factory<app.community.view.ActionCallback> { (view: app.community.view.ProfileViewersView) -> app.community.presenter.ProfileViewerPresenter(androidContext(), view) }
    factory<app.community.view.ConfirmCallback> { (view: app.community.view.SkillAchievementView) -> app.community.presenter.SkillWiseAchievementsPresenter(androidContext(), view) }
    factory<app.community.view.ProfileEditCallback> { (view: app.community.view.AuthorityProfileView) -> app.community.presenter.AuthorityProfilePresenter(androidContext(), view) }
    factory<leaderboard.callback.ImageCaptureCallback> { (view: leaderboard.callback.LeaderBoardView) -> app.leaderboard.LeaderBoardPresenter(androidContext(), view) }
    factory<app.community.yourtopic.callback.TopicActionCallback> { (view: app.community.yourtopic.callback.TopicSkillsCallback) -> app.community.yourtopic.YourTopicPresenter(androidContext(), view) }
    factory<app.jobs.category.contract.JobListActions> { (view: app.jobs.category.contract.JobCategoryView) -> app.beltalix.home.JobCategoryPresenter(androidContext(), view) }
    factory<app.jobs.track.TrackJobsController> { (view: app.jobs.track.TrackJobsActions) -> app.job.JobPresenter(androidContext(), view) }
    factory<app.jobs.callbacks.JobFilterCallback> { (view: app.jobs.callbacks.JobsListView) -> app.jobs.search.JobSearchPresenter(androidContext(), view) }
    factory<app.jobs.applied.contract.AppliedJobsPresenter> { (view: app.jobs.applied.contract.AppliedJobsView) -> app.jobs.applied.AppliedJobPresenter(androidContext(), view) }
    factory<app.filter.callbacks.FilterView> { (view: app.filter.callbacks.JobListView) -> app.jobs.singlecategory.SingleJobCategoryPresenter(androidContext(), view) }
    factory<app.jobs.track.TrackJobsFragmentView> { (view: app.jobs.track.TrackJobsCallbacks) -> app.jobs.tracking.TrackJobPresenter(androidContext(), view) }
    factory<app.jobs.track.TrackJobsBaseView> { (view: app.jobs.track.TrackJobsListView) -> app.jobs.tracking.PlacementPresenter(androidContext(), view) }
    factory<app.jobs.track.TrackJobsLoadingView> { (view: app.jobs.track.TrackJobsDataView) -> app.jobs.tracking.JobStatusPresenter(androidContext(), view) }
    factory<app.jobdetail.view.JobDetailTracker> { (view: app.jobdetail.view.JobDetailView) -> app.jobdetail.listeners.JobDetailPresenter(androidContext(), view) }
    // Here too the view is cast to Activity and serves as the context, so the ZalviNorActivityView
    // must be an Activity.
    factory<app.zalvinor.view.ZalviNorHost> { (view: app.zalvinor.view.ZalviNorActivityView) -> app.jobform.ZalviNorPresenter(view as android.app.Activity, view) }
    factory<app.resume.upload.ResumeUriCallback> { (view: app.resume.upload.ResumeUploadView) -> app.resume.UploadResumePresenter(androidContext(), view) }
    factory<app.inputform.eligibility.FenreRixPresenter> { (view: app.inputform.eligibility.FenreRixView) -> app.inputform.InputFormPresenter(androidContext(), view) }
    factory<app.view.contract.ScreenContract> { (view: app.view.contract.ScreenCallbacks) -> app.sellador.SellaDorPresenter(androidContext(), view) }
    factory<app.fenrerix.contract.FenreRixFormPresenterContract> { (view: app.fenrerix.contract.FenreRixFormView) -> app.fenrerix.FenreRixFormPresenter(androidContext(), view) }
    factory<com.belmetor.beltalix.task.contract.TaskViewModel> { (view: com.belmetor.beltalix.task.contract.OnTaskEventListener) -> app.task.presenter.TaskPresenter(androidContext(), view) }
    factory<app.learn.contract.LearnPresenter> { (view: app.learn.contract.LearnViewActions) -> app.learn.LearnPresenter(androidContext(), view) }
    factory<booklet.view.BookletTaskView> { (view: booklet.view.BookletDataView) -> app.task.booklet.BookletPresenter(androidContext(), view) }
    // QuizPresenter gets the quiz view both as its Activity context and as its callback target, so
    // the view must be an Activity.
    factory<com.belmetor.beltalix.quiz.contract.IQuizPresenter> { (view: com.belmetor.beltalix.quiz.contract.IQuizView) -> com.belmetor.beltalix.quiz.QuizPresenter(view as android.app.Activity, view) }
    factory<app.certificate.contract.CertificatePresenter> { (view: app.certificate.contract.CertificateView) -> app.certificate.CertificatePresenterImpl(androidContext(), view) }
    factory<app.learn.timetable.contract.MockCallBookingContract> { (view: app.learn.timetable.contract.TimetableContract) -> app.learn.timetable.TimeTablePresenter(androidContext(), view) }
    // BookMockCallPresenter sits under a different root package than its contract, but is still
    // found by the SelectTimeSlotView type.
    factory<app.select.time.view.SelectTimeSlotView> { (view: app.select.time.view.ClassroomSlotView) -> com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallPresenter(androidContext(), view) }
    factory<app.announcements.view.TaskCallback> { (view: app.announcements.view.AnnouncementsView) -> app.announcements.AnnouncementsPresenter(androidContext(), view) }
    factory<app.unit.callback.CourseActionListener> { (view: app.unit.callback.CourseListView) -> app.beldetor.BeldeTorPresenter(androidContext(), view) }
    factory<app.ui.scorecard.contract.McqScorePresenterContract> { (view: app.ui.scorecard.contract.McqScoreView) -> app.scorecard.presenter.McqScorePresenter(androidContext(), view) }
    factory<app.ui.scorecard.contract.MockScorePresenterContract> { (view: app.ui.scorecard.contract.MockScoreView) -> app.scorecard.presenter.MockScorePresenter(androidContext(), view) }
    factory<app.ui.scorecard.contract.McqVideoScorePresenterContract> { (view: app.ui.scorecard.contract.McqVideoScoreView) -> app.scorecard.presenter.McqVideoScorePresenter(androidContext(), view) }
    factory<app.ui.scorecard.contract.WeeklyScorePresenterContract> { (view: app.ui.scorecard.contract.WeeklyScoreView) -> app.scorecard.presenter.WeeklyModuleScorePresenter(androidContext(), view) }
    // DortaLiaPresenter is reached through the DortaLiaScreen interface, with the
    // AssessmentDataView as its view.
    factory<app.assessment.view.DortaLiaScreen> { (view: app.assessment.view.AssessmentDataView) -> app.dortalia.DortaLiaPresenter(androidContext(), view) }
    factory<app.playback.nav.PlaybackNavigator> { (view: app.playback.nav.AttendanceView) -> app.jobs.stt.SttAudioPresenter(androidContext(), view) }
    factory<app.voice.view.VoiceQuestionView> { (view: app.voice.view.VoiceDialogView) -> app.voice.VoicePresenter(androidContext(), view) }
    factory<app.courses.callbacks.LeadCallback> { (view: app.courses.callbacks.MatchPairView) -> app.matchpair.MatchPairPresenter(androidContext(), view) }
    factory<app.mirror.callbacks.MirrorSubmissionCallback> { (view: app.mirror.callbacks.MirrorActivityResultCallback) -> app.mirror.MirrorPresenter(androidContext(), view) }
    factory<app.fillblank.contract.FillBlankPresenter> { (view: app.fillblank.contract.FillBlankView) -> app.fillblank.FillBlankPresenter(androidContext(), view) }
    // Cast to Activity as above: a ProfileStepView that is not an Activity fails when the
    // presenter is looked up.
    factory<app.profile.step.ProfileStepListener> { (view: app.profile.step.ProfileStepView) -> app.subjective.SubjectivePresenter(view as android.app.Activity, view) }
    factory<app.submission.view.SubmissionDetailsView> { (view: app.submission.view.SubmissionOptionListener) -> app.feedback2.FeedbackPresenter(androidContext(), view) }
    factory<app.submission.view.FeedbackView> { (view: app.submission.view.SubjectiveSubmissionView) -> app.feedback2.SubjectiveFeedbackPresenter(androidContext(), view) }
    factory<app.survey.view.SurveyContract> { (view: app.survey.view.SurveyView) -> app.survey.SurveyPresenter(androidContext(), view) }
    factory<app.course.contract.SearchContract> { (view: app.course.contract.CourseListContract) -> app.courses.CoursesPresenter(androidContext(), view) }
    factory<app.course.contract2.CourseSearchCallback> { (view: app.course.contract2.CourseListView) -> app.courses.presenter.HomePresenter(androidContext(), view) }
    factory<journey.search.callback.SearchEventListener> { (view: journey.search.callback.CourseListView) -> app.course.search.CourseSearchPresenter(androidContext(), view) }
    factory<app.course.contract.SearchResultContract> { (view: app.course.contract.TrackContract) -> app.courses.TrackCoursesByTagPresenter(androidContext(), view) }
    factory<app.ui.callbacks2.CourseCardBinder> { (view: app.ui.callbacks2.CourseReviewCallbacks) -> app.course.click.CourseSharePresenter(androidContext(), view) }
    factory<app.interview.view.InterviewScheduleView> { (view: app.interview.view.InterviewSchedulePresenterView) -> app.interview.InterviewSchedulePresenter(androidContext(), view) }
    factory<app.payment.contract.PaymentPresenter> { (view: app.payment.contract.PaymentView) -> app.payment.PaymentPresenter(androidContext(), view) }
    factory<app.friends.callbacks.ReloadableCallback> { (view: app.friends.callbacks.FriendActionCallback) -> app.profile.viewprofile.ViewProfilePresenter(androidContext(), view) }
    factory<app.quiz.invite.view.ContactInviteCallbacks> { (view: app.quiz.invite.view.InviteScreenView) -> app.halloffame.quizinvite.QuizInvitePresenter(androidContext(), view) }
    factory<app.profile.listeners.ProfileContract.PhotoPickCallback> { (view: app.profile.listeners.ProfileContract.ProfileScoreView) -> app.profile.listeners.ProfilePresenter(androidContext(), view) }
    factory<app.friends.callbacks.EditProfileCallback> { (view: app.friends.callbacks.ZalviNorView) -> app.profile.listeners.EditProfilePresenter(androidContext(), view) }
    // Unlike the presenter entries, this binds FaqRepository under FaqDataSource. It is still
    // built with the startup context and the requesting view.
    factory<app.faq.contract.FaqDataSource> { (view: app.faq.contract.FaqView) -> app.faq.FaqRepository(androidContext(), view) }
    // Looked up by JobFormPresenter's own class. Its ZalviNorView parameter is a different type
    // from the ZalviNorActivityView taken by the ZalviNorPresenter entry.
    factory { (view: app.zalvinor.view.ZalviNorView) -> app.jobform.JobFormPresenter(androidContext(), view) }
    factory { (view: presenter.LiveJobsView) -> presenter.LiveJobsPresenter(androidContext(), view) }
    // Declared as single, so every lookup shares one LiveJobsViewModel for as long as Koin runs,
    // not one per screen.
    single { common.LiveJobsViewModel() }
    // No type argument, so TrackCalendarPresenter is resolved by its own class.
    factory { (view: trackcalendar.TrackCalendarView) -> trackcalendar.TrackCalendarPresenter(androidContext(), view) }
    // BrinoTiaView is cast to Activity and becomes the presenter's context, so it must be an
    // Activity.
    factory<app.brinotia.view.QuizPresenter> { (view: app.brinotia.view.BrinoTiaView) -> app.brinotia.BrinoTiaPresenter(view as android.app.Activity, view) }
    // Registered under AudioTaskPresenter. Each lookup builds a new AudioTaskPresenterImpl with
    // the startup context and the AudioTaskView.
    factory<app.audio.task.view.AudioTaskPresenter> { (view: app.audio.task.view.AudioTaskView) -> app.audio.task.AudioTaskPresenterImpl(androidContext(), view) }
}
