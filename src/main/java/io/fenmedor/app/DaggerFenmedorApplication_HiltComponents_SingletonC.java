/*
 * Builds and wires the app's object graph with Dagger and Hilt. Builder collects module instances,
 * and build() creates one SingletonCImpl, the root that hands out builders for the
 * activity-retained, activity, fragment, view, view-model and service scopes; each child keeps
 * references to its ancestors. App-wide services are created lazily through id-keyed
 * SwitchingProvider instances wrapped in DoubleCheck, so each is built at most once and then
 * shared, while repositories, clients, TestsService and NotificationsService are built anew on
 * each call. ViewModelCImpl maps view-model class names to providers, ActivityCImpl publishes the
 * matching key set, and injectFenmedorApplication resolves AmplifyManager, which pulls in
 * AuthService and its storage at once.
 */
package io.fenmedor.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.fenmedor.clients.amplify.AmplifyManager;
import io.fenmedor.clients.amplify.AmplifyModule;
import io.fenmedor.clients.amplify.AmplifyModule_ProvidesAmplifyManagerFactory;
import io.fenmedor.clients.amplify.appsync.AppsyncClient;
import io.fenmedor.clients.analytics.mixpanel.MixpanelClientModule;
import io.fenmedor.clients.analytics.mixpanel.MixpanelClientModule_ProvidesMixpanelManagerFactory;
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager;
import io.fenmedor.clients.dynamicconfig.statsig.StatsigModule;
import io.fenmedor.clients.dynamicconfig.statsig.StatsigModule_ProvidesStatsigManagerFactory;
import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager;
import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.clients.network.NetworkClientModule;
import io.fenmedor.clients.network.NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory;
import io.fenmedor.clients.network.NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory;
import io.fenmedor.clients.push.daakiya.DaakiyaManager;
import io.fenmedor.clients.push.daakiya.DaakiyaModule;
import io.fenmedor.clients.push.daakiya.DaakiyaModule_ProvidesDaakiyaManagerFactory;
import io.fenmedor.clients.push.daakiya.service.DaakiyaService;
import io.fenmedor.clients.push.daakiya.service.repository.DaakiyaRepository;
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApi;
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApiModule;
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApiModule_ProvidesAuthApiFactory;
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory;
import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.clients.storage.StorageClientModule;
import io.fenmedor.clients.storage.StorageClientModule_ProvideSharedPreferenceFactory;
import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.features.auth.ui.LoginActivity;
import io.fenmedor.features.auth.ui.LoginUIViewModel;
import io.fenmedor.features.auth.ui.LoginUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.auth.ui.OtpActivity;
import io.fenmedor.features.calculator.ScientificCalculatorViewModel;
import io.fenmedor.features.calculator.ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.calculator.ui.CalculatorActivity;
import io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel;
import io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel;
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel;
import io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel;
import io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel;
import io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestActivity;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestStartActivity;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalScoreboardActivity;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestActivity;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestStartActivity;
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel;
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity;
import io.fenmedor.features.dashboard.main.ui.DashboardActivity;
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel;
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.dashboard.notification.NotificationViewModel;
import io.fenmedor.features.dashboard.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.dashboard.notification.ui.FaqVideoViewActivity;
import io.fenmedor.features.dashboard.notification.ui.NotificationsActivity;
import io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel;
import io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel;
import io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.dashboard.savedvideos.ui.SavedVideosActivity;
import io.fenmedor.features.dashboard.savedvideos.ui.subviews.VideoLecturesBookmarkFragment;
import io.fenmedor.features.dashboard.share.ui.ShareFenmedorActivity;
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryActivity;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryVideoActivity;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.SolvedDoubtsFragment;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.StarredDoubtsFragment;
import io.fenmedor.features.doubtsolve.doubtsearch.ui.DoubtSearchVideoActivity;
import io.fenmedor.features.doubtsolve.ui.ActiveDoubtActivity;
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel;
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity;
import io.fenmedor.features.doubtsolve.ui.SearchDoubtActivity;
import io.fenmedor.features.home.HomeScreenViewModel;
import io.fenmedor.features.home.HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel;
import io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.home.coursejourney.ui.FenmedorYTLiveActivity;
import io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel;
import io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.home.ui.HomeScreenUIViewModel;
import io.fenmedor.features.home.ui.HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.live.ui.FenmedorLiveActivity;
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity;
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity;
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity;
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity;
import io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel;
import io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.monetisation.payment.OffAppPaymentActivity;
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity;
import io.fenmedor.features.notes.ui.NotesSectionsUIViewModel;
import io.fenmedor.features.notes.ui.NotesSectionsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.notes.ui.NotesUIViewModel;
import io.fenmedor.features.notes.ui.NotesUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.onboarding.ui.OnboardingActivity;
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel;
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.questionbank.ui.PastPaperPdfActivity;
import io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity;
import io.fenmedor.features.questionbank.ui.QuestionBankActivity;
import io.fenmedor.features.questionbank.ui.QuestionBankPaperActivity;
import io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel;
import io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.TestsViewModel;
import io.fenmedor.features.tests.TestsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestActivity;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestScoreboardActivity;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestTestActivity;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestUIViewModel;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestsStartTestActivity;
import io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel;
import io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatFullTestStartActivity;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.topicTest.EcatTopicalTestStartActivity;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestActivity;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardActivity;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel;
import io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestStartActivity;
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel;
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsUIViewModel;
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicalTestStartActivity;
import io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel;
import io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel;
import io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel;
import io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ui.FullTestAnswerViewActivity;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestScoreboardActivity;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestAnswerViewActivity;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.TestPrepLectureUIViewModel;
import io.fenmedor.features.videolectures.TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel;
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.testprep.TestPrepViewModel;
import io.fenmedor.features.videolectures.testprep.TestPrepViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel;
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel;
import io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel;
import io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory;
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity;
import io.fenmedor.features.videolectures.ui.VideoLectureActivity;
import io.fenmedor.services.ServicesModule;
import io.fenmedor.services.ServicesModule_ProvideAppServiceFactory;
import io.fenmedor.services.ServicesModule_ProvideCacheManagerFactory;
import io.fenmedor.services.ServicesModule_ProvideConnectivityServiceFactory;
import io.fenmedor.services.ServicesModule_ProvideDeeplinkServiceFactory;
import io.fenmedor.services.ServicesModule_ProvideHaazirServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesAcademicsServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesAnalyticsServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesAuthServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesConfigServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesDoubtSolverServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesMonetizationServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesNotesServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesPushServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesUserServiceFactory;
import io.fenmedor.services.ServicesModule_ProvidesVideoLectureServiceFactory;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.academics.repository.AcademicsRepository;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.app.AppService;
import io.fenmedor.services.app.repository.AppRepository;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.auth.repository.AuthManagerRepository;
import io.fenmedor.services.auth.repository.api.AuthApi;
import io.fenmedor.services.auth.repository.api.AuthApiModule;
import io.fenmedor.services.auth.repository.api.AuthApiModule_ProvidesAuthApiFactory;
import io.fenmedor.services.cache.CacheManager;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.deeplink.repository.DeeplinkRepository;
import io.fenmedor.services.deeplink.repository.api.DeeplinkApi;
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule;
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule_ProvidesDeeplinkApiFactory;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository;
import io.fenmedor.services.doubtsolve.repository.api.ApiModule;
import io.fenmedor.services.doubtsolve.repository.api.ApiModule_ProvidesDoubtQueryApiFactory;
import io.fenmedor.services.doubtsolve.repository.api.ApiModule_ProvidesDoubtSearchApiFactory;
import io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi;
import io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi;
import io.fenmedor.services.haazir.HaazirService;
import io.fenmedor.services.haazir.repository.HaazirRepository;
import io.fenmedor.services.haazir.repository.api.HaazirApi;
import io.fenmedor.services.haazir.repository.api.HaazirApiModule;
import io.fenmedor.services.haazir.repository.api.HaazirApiModule_ProvidesHaazirAPiFactory;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.monetization.repository.MonetizationRepository;
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule;
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule_ProvidesPaymentApiFactory;
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule_ProvidesProductApiFactory;
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule_ProvidesTiwariSethApiFactory;
import io.fenmedor.services.monetization.repository.api.payment.PaymentApi;
import io.fenmedor.services.monetization.repository.api.product.ProductApi;
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi;
import io.fenmedor.services.network.NetworkService;
import io.fenmedor.services.notes.NotesService;
import io.fenmedor.services.notes.repository.NotesRepository;
import io.fenmedor.services.notifications.NotificationsService;
import io.fenmedor.services.notifications.repository.NotificationsRepository;
import io.fenmedor.services.push.PushService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.tests.repository.TestsRepository;
import io.fenmedor.services.tests.repository.api.TestApi;
import io.fenmedor.services.tests.repository.api.TestApiModule;
import io.fenmedor.services.tests.repository.api.TestApiModule_ProvidesTestApiFactory;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.user.repository.UserRepository;
import io.fenmedor.services.videolectures.VideoLecturesService;
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository;
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApi;
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule;
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule_ProvidesMonetizationApiFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The warning suppressions cover the unchecked (T) casts in every SwitchingProvider.get() and the
 * raw Provider casts in getHiltViewModelMap. All nested implementation classes are private, so
 * code outside this class reaches them only through the FenmedorApplication_HiltComponents types
 * they extend or implement, and only after starting from builder().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerFenmedorApplication_HiltComponents_SingletonC {
  // The private constructor means nothing ever creates this outer class; it only serves as a
  // namespace for builder() and the nested component classes.
  private DaggerFenmedorApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder with no state shared with earlier builders. Two graphs built
  // from two builders therefore hold two separate sets of app-wide singletons, such as two
  // AuthService objects.
  public static Builder builder() {
    return new Builder();
  }

  // Only five module fields are kept; the other setters accept a module and drop it. Setters may
  // be called in any order and more than once, and the last value passed wins. The builder is not
  // thread-safe, since its fields are plain mutable references.
  public static final class Builder {
    /**
     * This is the only module with no default in build(). It is the source of the Context handed
     * to SharedPreferences, MixpanelManager, StatsigManager, NetworkService, DaakiyaManager and
     * AmplifyManager.
     */
    private ApplicationContextModule applicationContextModule;

    private AmplifyModule amplifyModule;

    private DaakiyaModule daakiyaModule;

    private ServicesModule servicesModule;

    private StatsigModule statsigModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authApiModule(AuthApiModule authApiModule) {
      // Although the module is ignored, a null argument still throws NullPointerException from
      // Preconditions.checkNotNull. The AuthApi binding (id 2) calls a static factory method and
      // never needs an AuthApiModule instance. Returning this keeps chained setter calls working.
      Preconditions.checkNotNull(authApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder deeplinkApiModule(DeeplinkApiModule deeplinkApiModule) {
      // DeeplinkApi (id 20) is produced by a static factory method that takes only the
      // authenticated client, so no DeeplinkApiModule instance is ever read. A null argument still
      // fails the null check.
      Preconditions.checkNotNull(deeplinkApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder monetizationApiModule(MonetizationApiModule monetizationApiModule) {
      // The three monetization API bindings (ids 10, 11 and 12) each call a static method on their
      // factory classes with a fresh authenticated client. That is why an instance of this module
      // has nowhere to go.
      Preconditions.checkNotNull(monetizationApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mixpanelClientModule(MixpanelClientModule mixpanelClientModule) {
      // MixpanelManager (id 5) comes from a static factory method that needs only the application
      // Context, so this argument is checked for null and then discarded.
      Preconditions.checkNotNull(mixpanelClientModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same pattern as the other ignored setters: null throws, anything else is dropped, and the
      // builder is returned unchanged.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder storageClientModule(StorageClientModule storageClientModule) {
      // SharedPreferences (id 3) is obtained from a static factory method given the application
      // Context, so the passed module instance is never stored.
      Preconditions.checkNotNull(storageClientModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder daakiyaApiModule(DaakiyaApiModule daakiyaApiModule) {
      // DaakiyaApi (id 24) is built from DaakiyaApiModule's static methods for both the
      // unauthenticated client and the API itself, so no instance of this module is needed.
      Preconditions.checkNotNull(daakiyaApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder videoLecturesApiModule(VideoLecturesApiModule videoLecturesApiModule) {
      // VideoLecturesApi (id 18) comes from a static factory method fed by
      // authenticatedNetworkClient(); the module object passed here is not kept.
      Preconditions.checkNotNull(videoLecturesApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Both doubt APIs (ids 15 and 16) are built from static ApiModule factory methods, so the
      // argument only passes the null check.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder haazirApiModule(HaazirApiModule haazirApiModule) {
      // HaazirApi (id 29) uses a static factory method with an authenticated client; the module
      // instance is discarded.
      Preconditions.checkNotNull(haazirApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder testApiModule(TestApiModule testApiModule) {
      // TestApi (id 13) is produced statically from an authenticated client, so this setter has no
      // effect on the graph.
      Preconditions.checkNotNull(testApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkClientModule(NetworkClientModule networkClientModule) {
      // The authenticated and unauthenticated client factories of this module are both called as
      // static methods, in authenticatedNetworkClient() and in case 2, so no NetworkClientModule
      // instance is needed.
      Preconditions.checkNotNull(networkClientModule);
      return this;
    }

    /**
     * This setter must be called before build(), or build() throws IllegalStateException. A null
     * argument throws NullPointerException here instead, so the field can be non-null only after a
     * successful call.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional setter: if it is never called, build() creates a default AmplifyModule with its
     * no-argument constructor. The instance is handed only to the AmplifyManager factory in case
     * 0.
     */
    public Builder amplifyModule(AmplifyModule amplifyModule) {
      this.amplifyModule = Preconditions.checkNotNull(amplifyModule);
      return this;
    }

    /**
     * Optional; defaults to new DaakiyaModule() in build(). Its instance reaches only the
     * DaakiyaManager factory in case 23.
     */
    public Builder daakiyaModule(DaakiyaModule daakiyaModule) {
      this.daakiyaModule = Preconditions.checkNotNull(daakiyaModule);
      return this;
    }

    /**
     * Optional; defaults to new ServicesModule(). Whatever instance ends up here is passed as the
     * first argument to every ServicesModule factory call in SingletonCImpl's SwitchingProvider,
     * which covers fifteen bindings.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Optional; defaults to new StatsigModule(). It is used only when StatsigManager (id 27) is
     * first requested.
     */
    public Builder statsigModule(StatsigModule statsigModule) {
      this.statsigModule = Preconditions.checkNotNull(statsigModule);
      return this;
    }

    /**
     * Modules left unset are filled with defaults before the root is constructed, and the context
     * module is the one hard requirement. Calling build() twice on the same Builder gives two
     * SingletonCImpl objects that share module instances but not singletons. Nothing except module
     * defaults and provider wrappers is created here; all services wait for their first get().
     */
    public FenmedorApplication_HiltComponents.SingletonC build() {
      if(amplifyModule == null) {
        this.amplifyModule = new AmplifyModule();
      }
      // The check throws IllegalStateException when applicationContextModule was never set.
      // Placing it after the Amplify default has no effect on the outcome, because creating that
      // default has no side effects on this builder beyond its own field.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(daakiyaModule == null) {
        this.daakiyaModule = new DaakiyaModule();
      }
      if(servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if(statsigModule == null) {
        this.statsigModule = new StatsigModule();
      }
      // The constructor only stores the modules and wraps providers, so building a graph is cheap.
      // Failures from missing Context or bad configuration surface later, at the first get() that
      // needs them.
      return new SingletonCImpl(applicationContextModule, amplifyModule, daakiyaModule, servicesModule, statsigModule);
    }
  }

  // Takes no inputs besides the root. Each build() returns a new ActivityRetainedCImpl, and each
  // of those gets its own ActivityRetainedLifecycle.
  private static final class ActivityRetainedCBuilder implements FenmedorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FenmedorApplication_HiltComponents.ActivityRetainedC build() {
      // The retained component shares the singleton root and adds only its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds the activity-level component. activity(...) must be called before build(): null fails
  // at activity() with NullPointerException, and an unset value fails at build() with
  // IllegalStateException.
  private static final class ActivityCBuilder implements FenmedorApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stored only so build() can verify it was supplied; ActivityCImpl receives it but does not
      // keep it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every activity component shares the retained component passed in at construction, so
      // activities under one retained component reach the same lifecycle.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Fragment builder for one activity component. fragment(...) is required in the same way as
  // activity(...) is in ActivityCBuilder.
  private static final class FragmentCBuilder implements FenmedorApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new FragmentCImpl is tied to the activity component this builder was created from,
      // which is where its view-model factory comes from.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the view component nested under a fragment; view(...) is required before build().
  private static final class ViewWithFragmentCBuilder implements FenmedorApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes all four ancestors so the view component can reach the fragment, activity, retained
      // and singleton scopes.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the view component that hangs directly off an activity, with no fragment in between;
  // view(...) is required.
  private static final class ViewCBuilder implements FenmedorApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the SavedStateHandle that every handle-taking view model from the resulting component
  // will receive. A missing handle fails at build() with IllegalStateException.
  private static final class ViewModelCBuilder implements FenmedorApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A second call replaces the earlier handle; only the value present at build() reaches
      // ViewModelCImpl.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new ViewModelCImpl is created per build(), and with it a new set of 49 providers bound
      // to this handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds the service-level component; service(...) is required before build().
  private static final class ServiceCBuilder implements FenmedorApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FenmedorApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is checked for presence, but ServiceCImpl keeps only the root reference.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestor components and declares no other members, so it adds no objects of its
  // own. The View argument is accepted but not stored.
  private static final class ViewWithFragmentCImpl extends FenmedorApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Its view models and view components are resolved through the owning
  // activity component and its ancestors.
  private static final class FragmentCImpl extends FenmedorApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The self-reference lets child builders receive this component under the same field name the
     * other component classes use.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments do not build their own factory; they use the activity's. A fragment therefore sees
     * the same key set and obtains view models from the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // fragmentCImpl is this component, so each view created under a fragment links back to the
      // fragment that created its builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Overrides a method the base type declares. The body assigns nothing, so calling it leaves
     * the fragment unchanged; the same holds for the other two fragment inject methods below.
     */
    @Override
    public void injectSolvedDoubtsFragment(SolvedDoubtsFragment arg0) {
    }

    @Override
    public void injectStarredDoubtsFragment(StarredDoubtsFragment arg0) {
    }

    @Override
    public void injectVideoLecturesBookmarkFragment(
        VideoLecturesBookmarkFragment videoLecturesBookmarkFragment) {
    }
  }

  // View component under an activity. It keeps its ancestors but not the View itself, and declares
  // nothing further.
  private static final class ViewCImpl extends FenmedorApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It supplies the view-model factory, the key set and builders for
  // child fragment and view components. The Activity passed to the constructor is not retained.
  private static final class ActivityCImpl extends FenmedorApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Overrides a method the base type declares. Like every other activity inject method in this
     * class, the body is empty, so no field of the activity is assigned by this component.
     */
    @Override
    public void injectActiveDoubtActivity(ActiveDoubtActivity activeDoubtActivity) {
    }

    @Override
    public void injectCalculatorActivity(CalculatorActivity calculatorActivity) {
    }

    @Override
    public void injectCourseJourneyFullTestActivity(
        CourseJourneyFullTestActivity courseJourneyFullTestActivity) {
    }

    @Override
    public void injectCourseJourneyFullTestScoreboardActivity(
        CourseJourneyFullTestScoreboardActivity courseJourneyFullTestScoreboardActivity) {
    }

    @Override
    public void injectCourseJourneyFullTestStartActivity(
        CourseJourneyFullTestStartActivity courseJourneyFullTestStartActivity) {
    }

    @Override
    public void injectCourseJourneyPackageActivity(
        CourseJourneyPackageActivity courseJourneyPackageActivity) {
    }

    @Override
    public void injectCourseJourneyTopicalScoreboardActivity(
        CourseJourneyTopicalScoreboardActivity courseJourneyTopicalScoreboardActivity) {
    }

    @Override
    public void injectCourseJourneyTopicalTestActivity(
        CourseJourneyTopicalTestActivity courseJourneyTopicalTestActivity) {
    }

    @Override
    public void injectCourseJourneyTopicalTestStartActivity(
        CourseJourneyTopicalTestStartActivity courseJourneyTopicalTestStartActivity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectDiagnosticTestActivity(DiagnosticTestActivity diagnosticTestActivity) {
    }

    @Override
    public void injectDiagnosticTestScoreboardActivity(
        DiagnosticTestScoreboardActivity diagnosticTestScoreboardActivity) {
    }

    @Override
    public void injectDiagnosticTestTestActivity(
        DiagnosticTestTestActivity diagnosticTestTestActivity) {
    }

    @Override
    public void injectDiagnosticTestsStartTestActivity(
        DiagnosticTestsStartTestActivity diagnosticsStartTestActivity) {
    }

    @Override
    public void injectDoubtHistoryActivity(DoubtHistoryActivity doubtHistoryActivity) {
    }

    @Override
    public void injectDoubtHistoryVideoActivity(DoubtHistoryVideoActivity doubtHistoryActivity) {
    }

    @Override
    public void injectDoubtQueryVideoActivity(DoubtQueryVideoActivity doubtQueryVideoActivity) {
    }

    @Override
    public void injectDoubtSearchVideoActivity(DoubtSearchVideoActivity doubtSearchVideoActivity) {
    }

    @Override
    public void injectDoubtSolvePackageActivity(
        DoubtSolvePackageActivity doubtSolvePackageActivity) {
    }

    @Override
    public void injectECATPackageActivity(ECATPackageActivity ecatPackageActivity) {
    }

    @Override
    public void injectEcatFullTestStartActivity(
        EcatFullTestStartActivity ecatFullTestStartActivity) {
    }

    @Override
    public void injectEcatGrandTestActivity(EcatGrandTestActivity ecatGrandTestActivity) {
    }

    @Override
    public void injectEcatScoreboardActivity(EcatScoreboardActivity ecatScoreboardActivity) {
    }

    @Override
    public void injectEcatTopicalTestStartActivity(
        EcatTopicalTestStartActivity ecatTopicalTestStartActivity) {
    }

    @Override
    public void injectFaqVideoViewActivity(FaqVideoViewActivity faqVideoViewActivity) {
    }

    @Override
    public void injectFullTestAnswerViewActivity(
        FullTestAnswerViewActivity fullTestAnswerViewActivity) {
    }

    @Override
    public void injectImageCropActivity(ImageCropActivity imageCropActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMDCATPackageActivity(MDCATPackageActivity mdcatPackageActivity) {
    }

    @Override
    public void injectFenmedorCoinsActivity(FenmedorCoinsActivity fenmedorCoinsActivity) {
    }

    @Override
    public void injectFenmedorLiveActivity(FenmedorLiveActivity fenmedorLiveActivity) {
    }

    @Override
    public void injectFenmedorYTLiveActivity(FenmedorYTLiveActivity fenmedorYTLiveActivity) {
    }

    @Override
    public void injectMdcatFullTestStartActivity(
        MdcatFullTestStartActivity mdcatFullTestStartActivity) {
    }

    @Override
    public void injectMdcatTopicalTestStartActivity(
        MdcatTopicalTestStartActivity mdcatTopicalTestStartActivity) {
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
    }

    @Override
    public void injectOffAppPaymentActivity(OffAppPaymentActivity offAppPaymentActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectOtpActivity(OtpActivity otpActivity) {
    }

    @Override
    public void injectPastPaperPdfActivity(PastPaperPdfActivity pastPaperPdfActivity) {
    }

    @Override
    public void injectPastPaperPdfsListActivity(PastPaperPdfsListActivity pastPaperPdfsListActivity) {
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity) {
    }

    @Override
    public void injectQuestionBankActivity(QuestionBankActivity questionBankActivity) {
    }

    @Override
    public void injectQuestionBankPaperActivity(QuestionBankPaperActivity questionBankPaperActivity) {
    }

    @Override
    public void injectSavedVideosActivity(SavedVideosActivity savedVideosActivity) {
    }

    @Override
    public void injectSearchDoubtActivity(SearchDoubtActivity searchDoubtActivity) {
    }

    @Override
    public void injectShareFenmedorActivity(ShareFenmedorActivity shareFenmedorActivity) {
    }

    @Override
    public void injectTestPrepFullTestActivity(TestPrepFullTestActivity testPrepFullTestActivity) {
    }

    @Override
    public void injectTestPrepFullTestScoreboardActivity(
        TestPrepFullTestScoreboardActivity testPrepFullTestScoreboardActivity) {
    }

    @Override
    public void injectTestPrepTopicalTestActivity(TestPrepTopicalTestActivity testPrepTopicalTestActivity) {
    }

    @Override
    public void injectTestPrepTopicalTestScoreboardActivity(
        TestPrepTopicalTestScoreboardActivity testPrepTopicalTestScoreboardActivity) {
    }

    @Override
    public void injectTestPrepVideoLectureActivity(
        TestPrepVideoLectureActivity testPrepVideoLectureActivity) {
    }

    @Override
    public void injectTopicalTestAnswerViewActivity(
        TopicalTestAnswerViewActivity topicalTestAnswerViewActivity) {
    }

    @Override
    public void injectVideoLectureActivity(VideoLectureActivity videoLectureActivity) {
    }

    /**
     * Each call builds a new factory object, recomputes the key set and creates a new
     * ViewModelCBuilder that is still missing its SavedStateHandle. The factory is expected to
     * supply that handle before it builds a ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Contains forty-nine KeyModule provide() calls, one for each provider in ViewModelCImpl, in
      // the same alphabetical order. ImmutableSet.of drops duplicate strings silently. The set
      // here and the map in getHiltViewModelMap are written as separate lists, so a view model
      // added to one has to be added to the other.
      return ImmutableSet.<String>of(AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MdcatFullTestsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotesSectionsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotesUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedVideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestPrepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestsEcatUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder each time. The caller must set a SavedStateHandle before build(), or
     * build() throws IllegalStateException.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // this component is passed as the activity ancestor, so fragments built here delegate their
      // view-model factory back to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to the activity get a component with no fragment ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance exists per ViewModelCBuilder.build(), bound to a single SavedStateHandle. The
  // provider fields are not wrapped in DoubleCheck, so each get() constructs a brand-new view
  // model; this component does not cache them.
  private static final class ViewModelCImpl extends FenmedorApplication_HiltComponents.ViewModelC {
    /**
     * Read directly by the SwitchingProvider cases. It is shared by all 17 view models that take a
     * handle (ids 2, 4, 5, 8, 9, 13, 17, 18, 20, 28, 29, 31, 32, 39, 41, 43 and 45).
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider so its cases can call testsService() and
     * notificationsService() and read savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All 49 provider fields are null until initialize() runs in the constructor, and they are not
     * reassigned afterward.
     */
    private Provider<AllCompletedTestsUIViewModel> allCompletedTestsUIViewModelProvider;

    private Provider<AllTestsInProgressUIViewModel> allTestsInProgressUIViewModelProvider;

    private Provider<CourseJourneyChapterUIViewModel> courseJourneyChapterUIViewModelProvider;

    private Provider<CourseJourneyCoursesUIViewModel> courseJourneyCoursesUIViewModelProvider;

    private Provider<CourseJourneyLectureUIViewModel> courseJourneyLectureUIViewModelProvider;

    private Provider<CourseJourneyPastPaperTestsUIViewModel> courseJourneyPastPaperTestsUIViewModelProvider;

    private Provider<CourseJourneyStartTestViewModel> courseJourneyStartTestViewModelProvider;

    private Provider<CourseJourneyTestViewModel> courseJourneyTestViewModelProvider;

    private Provider<CourseJourneyTopicTestUIViewModel> courseJourneyTopicTestUIViewModelProvider;

    private Provider<CourseJourneyTopicUIViewModel> courseJourneyTopicUIViewModelProvider;

    private Provider<CourseJourneyViewModel> courseJourneyViewModelProvider;

    private Provider<DashboardUIViewModel> dashboardUIViewModelProvider;

    private Provider<DiagnosticTestUIViewModel> diagnosticTestUIViewModelProvider;

    private Provider<DoubtSolveUIViewModel> doubtSolveUIViewModelProvider;

    private Provider<DoubtsUIViewModel> doubtsUIViewModelProvider;

    private Provider<EcatCoursesUIViewModel> ecatCoursesUIViewModelProvider;

    private Provider<EcatFullTestUIViewModel> ecatFullTestUIViewModelProvider;

    private Provider<EcatGrandTestSubjectsViewModel> ecatGrandTestSubjectsViewModelProvider;

    private Provider<EcatGrandTestUIViewModel> ecatGrandTestUIViewModelProvider;

    private Provider<EcatScoreboardUIViewModel> ecatScoreboardUIViewModelProvider;

    private Provider<EcatTopicTestUIViewModel> ecatTopicTestUIViewModelProvider;

    private Provider<FullTestScoreboardUIViewModel> fullTestScoreboardUIViewModelProvider;

    private Provider<HomeScreenCourseJourneyUIViewModel> homeScreenCourseJourneyUIViewModelProvider;

    private Provider<HomeScreenTraditionalUIViewModel> homeScreenTraditionalUIViewModelProvider;

    private Provider<HomeScreenUIViewModel> homeScreenUIViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<LoginUIViewModel> loginUIViewModelProvider;

    private Provider<MdcatCoursesViewModel> mdcatCoursesViewModelProvider;

    private Provider<MdcatFullTestsUIViewModel> mdcatFullTestsUIViewModelProvider;

    private Provider<MdcatTopicTestsUIViewModel> mdcatTopicTestsUIViewModelProvider;

    private Provider<MonetizationUIViewModel> monetizationUIViewModelProvider;

    private Provider<NotesSectionsUIViewModel> notesSectionsUIViewModelProvider;

    private Provider<NotesUIViewModel> notesUIViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnboardingUIViewModel> onboardingUIViewModelProvider;

    private Provider<ProfileUIViewModel> profileUIViewModelProvider;

    private Provider<QuestionBankUIViewModel> questionBankUIViewModelProvider;

    private Provider<SavedVideosViewModel> savedVideosViewModelProvider;

    private Provider<ScientificCalculatorViewModel> scientificCalculatorViewModelProvider;

    private Provider<TestMdcatUiViewModel> testMdcatUiViewModelProvider;

    private Provider<TestPrepFullTestUIViewModel> testPrepFullTestUIViewModelProvider;

    private Provider<TestPrepLectureUIViewModel> testPrepLectureUIViewModelProvider;

    private Provider<TestPrepTopicalTestUIViewModel> testPrepTopicalTestUIViewModelProvider;

    private Provider<TestPrepVideoLessonsUIViewModel> testPrepVideoLessonsUIViewModelProvider;

    private Provider<TestPrepViewModel> testPrepViewModelProvider;

    private Provider<TestsEcatUIViewModel> testsEcatUIViewModelProvider;

    private Provider<TestsViewModel> testsViewModelProvider;

    private Provider<TopicalTestScoreboardUIViewModel> topicalTestScoreboardUIViewModelProvider;

    private Provider<TopicalTestScoreboardViewModel> topicalTestScoreboardViewModelProvider;

    /**
     * The handle is stored before initialize() so it is present when any provider runs. Nothing is
     * constructed until a provider's get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam
        ) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The parameter is passed but not read inside initialize(); providers read the
      // savedStateHandle field at get() time.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new repository on every call. It combines a fresh GraphqlClient and StorageClient
     * with the shared CacheManager and TestApi singletons, so two repositories differ in their
     * client objects but not in their cache.
     */
    private TestsRepository testsRepository() {
      return new TestsRepository(singletonCImpl.graphqlClient(), singletonCImpl.provideCacheManagerProvider.get(), singletonCImpl.providesTestApiProvider.get(), singletonCImpl.storageClient());
    }

    /**
     * Each view model that needs tests gets its own TestsService and TestsRepository, while the
     * AuthService and UserService inside are the app-wide singletons. In case 0, for example, the
     * UserService passed directly and the one inside TestsService are the same object.
     */
    private TestsService testsService() {
      return new TestsService(testsRepository(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get());
    }

    private NotificationsRepository notificationsRepository() {
      // A new repository per call, with a fresh GraphqlClient and the shared CacheManager.
      return new NotificationsRepository(singletonCImpl.graphqlClient(), singletonCImpl.provideCacheManagerProvider.get());
    }

    /**
     * Called only from case 33, so each NotificationViewModel gets its own service and repository.
     */
    private NotificationsService notificationsService() {
      return new NotificationsService(notificationsRepository(), singletonCImpl.providesAuthServiceProvider.get());
    }

    /**
     * Assigns ids 0 to 48 in the same order as the fields and the map. Each id must match the
     * switch case that builds the same type: loginUIViewModelProvider gets id 26, and case 26
     * constructs LoginUIViewModel. A mismatched id silently yields the wrong class, and the
     * unchecked cast fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.allCompletedTestsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allTestsInProgressUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.courseJourneyChapterUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.courseJourneyCoursesUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.courseJourneyLectureUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.courseJourneyPastPaperTestsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseJourneyStartTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.courseJourneyTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.courseJourneyTopicTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.courseJourneyTopicUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.courseJourneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dashboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.diagnosticTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.doubtSolveUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.doubtsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ecatCoursesUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.ecatFullTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ecatGrandTestSubjectsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.ecatGrandTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ecatScoreboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.ecatTopicTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.fullTestScoreboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.homeScreenCourseJourneyUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.homeScreenTraditionalUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.homeScreenUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.loginUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mdcatCoursesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mdcatFullTestsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mdcatTopicTestsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.monetizationUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.notesSectionsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.notesUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.onboardingUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.questionBankUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.savedVideosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.scientificCalculatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.testMdcatUiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.testPrepFullTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.testPrepLectureUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.testPrepTopicalTestUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.testPrepVideoLessonsUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.testPrepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.testsEcatUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.testsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.topicalTestScoreboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.topicalTestScoreboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    }

    /**
     * Builds a new ImmutableMap on every call, keyed by fully qualified class-name strings with 49
     * expected entries. The raw Provider casts are needed because Java generics do not let
     * Provider<X> be stored as Provider<ViewModel>. If the same key were put twice, ImmutableMap's
     * build() would throw IllegalArgumentException.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(49).put("io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel", ((Provider) allCompletedTestsUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel", ((Provider) allTestsInProgressUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel", ((Provider) courseJourneyChapterUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel", ((Provider) courseJourneyCoursesUIViewModelProvider)).put("io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel", ((Provider) courseJourneyLectureUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel", ((Provider) courseJourneyPastPaperTestsUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel", ((Provider) courseJourneyStartTestViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel", ((Provider) courseJourneyTestViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel", ((Provider) courseJourneyTopicTestUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel", ((Provider) courseJourneyTopicUIViewModelProvider)).put("io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel", ((Provider) courseJourneyViewModelProvider)).put("io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel", ((Provider) dashboardUIViewModelProvider)).put("io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestUIViewModel", ((Provider) diagnosticTestUIViewModelProvider)).put("io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel", ((Provider) doubtSolveUIViewModelProvider)).put("io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel", ((Provider) doubtsUIViewModelProvider)).put("io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel", ((Provider) ecatCoursesUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel", ((Provider) ecatFullTestUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel", ((Provider) ecatGrandTestSubjectsViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel", ((Provider) ecatGrandTestUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel", ((Provider) ecatScoreboardUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel", ((Provider) ecatTopicTestUIViewModelProvider)).put("io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel", ((Provider) fullTestScoreboardUIViewModelProvider)).put("io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel", ((Provider) homeScreenCourseJourneyUIViewModelProvider)).put("io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel", ((Provider) homeScreenTraditionalUIViewModelProvider)).put("io.fenmedor.features.home.ui.HomeScreenUIViewModel", ((Provider) homeScreenUIViewModelProvider)).put("io.fenmedor.features.home.HomeScreenViewModel", ((Provider) homeScreenViewModelProvider)).put("io.fenmedor.features.auth.ui.LoginUIViewModel", ((Provider) loginUIViewModelProvider)).put("io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel", ((Provider) mdcatCoursesViewModelProvider)).put("io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel", ((Provider) mdcatFullTestsUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsUIViewModel", ((Provider) mdcatTopicTestsUIViewModelProvider)).put("io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel", ((Provider) monetizationUIViewModelProvider)).put("io.fenmedor.features.notes.ui.NotesSectionsUIViewModel", ((Provider) notesSectionsUIViewModelProvider)).put("io.fenmedor.features.notes.ui.NotesUIViewModel", ((Provider) notesUIViewModelProvider)).put("io.fenmedor.features.dashboard.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("io.fenmedor.features.onboarding.ui.OnboardingUIViewModel", ((Provider) onboardingUIViewModelProvider)).put("io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel", ((Provider) profileUIViewModelProvider)).put("io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel", ((Provider) questionBankUIViewModelProvider)).put("io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel", ((Provider) savedVideosViewModelProvider)).put("io.fenmedor.features.calculator.ScientificCalculatorViewModel", ((Provider) scientificCalculatorViewModelProvider)).put("io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel", ((Provider) testMdcatUiViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel", ((Provider) testPrepFullTestUIViewModelProvider)).put("io.fenmedor.features.videolectures.TestPrepLectureUIViewModel", ((Provider) testPrepLectureUIViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel", ((Provider) testPrepTopicalTestUIViewModelProvider)).put("io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel", ((Provider) testPrepVideoLessonsUIViewModelProvider)).put("io.fenmedor.features.videolectures.testprep.TestPrepViewModel", ((Provider) testPrepViewModelProvider)).put("io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel", ((Provider) testsEcatUIViewModelProvider)).put("io.fenmedor.features.tests.TestsViewModel", ((Provider) testsViewModelProvider)).put("io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel", ((Provider) topicalTestScoreboardUIViewModelProvider)).put("io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel", ((Provider) topicalTestScoreboardViewModelProvider)).build();
    }

    /**
     * One class stands in for all 49 view-model providers: the id picks which constructor runs.
     * The object holds no cache, so repeated get() calls on one instance return distinct view
     * models.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; a value outside 0 to 48 reaches the default branch and throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // App-wide dependencies are read through DoubleCheck providers, so the first view model
        // requested may trigger construction of many singletons. Case 26 needs AuthService and
        // AnalyticsService, and AnalyticsService in turn builds MixpanelManager, UserService,
        // AcademicsService and MonetizationService.
        switch (id) {
          case 0: // io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel 
          // UserService is passed directly and again inside the new TestsService; both references
          // are the same singleton.
          return (T) new AllCompletedTestsUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), viewModelCImpl.testsService());

          case 1: // io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel 
          return (T) new AllTestsInProgressUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), viewModelCImpl.testsService());

          case 2: // io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel 
          // Each construction creates a new Decoder, so decoder state is never shared between view
          // models; the other Decoder-taking cases do the same.
          return (T) new CourseJourneyChapterUIViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.testsService(), new Decoder(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 3: // io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel 
          return (T) new CourseJourneyCoursesUIViewModel(singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 4: // io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel 
          // One of the three view models that receive DeeplinkService; asking for it builds
          // DeeplinkRepository and DeeplinkApi on first use.
          return (T) new CourseJourneyLectureUIViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDeeplinkServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 5: // io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel 
          return (T) new CourseJourneyPastPaperTestsUIViewModel(viewModelCImpl.testsService(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 6: // io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel 
          return (T) new CourseJourneyStartTestViewModel(viewModelCImpl.testsService());

          case 7: // io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel 
          return (T) new CourseJourneyTestViewModel(viewModelCImpl.testsService(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 8: // io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel 
          return (T) new CourseJourneyTopicTestUIViewModel(viewModelCImpl.testsService(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 9: // io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel 
          return (T) new CourseJourneyTopicUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.testsService(), new Decoder(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 10: // io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel 
          // Takes the same service set as case 3 except AnalyticsService, so creating it does not
          // by itself force the analytics graph.
          return (T) new CourseJourneyViewModel(singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.testsService());

          case 11: // io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel 
          // This constructor takes eight singletons, the widest set here. Its first get() can
          // build PushService with DaakiyaManager, DaakiyaService, DaakiyaRepository and
          // DaakiyaApi, plus AppService, NetworkService and the ConfigService chain of
          // StatsigManager and HaazirService.
          return (T) new DashboardUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), singletonCImpl.provideConnectivityServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesPushServiceProvider.get(), singletonCImpl.provideAppServiceProvider.get(), singletonCImpl.providesConfigServiceProvider.get());

          case 12: // io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestUIViewModel 
          return (T) new DiagnosticTestUIViewModel(viewModelCImpl.testsService(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 13: // io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel 
          // The handle is passed first, and DeeplinkService last after AnalyticsService; argument
          // order must match the view model's constructor exactly, since several parameters share
          // no type.
          return (T) new DoubtSolveUIViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get(), singletonCImpl.provideDeeplinkServiceProvider.get());

          case 14: // io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel 
          return (T) new DoubtsUIViewModel(singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 15: // io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel 
          return (T) new EcatCoursesUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 16: // io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel 
          return (T) new EcatFullTestUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesUserServiceProvider.get());

          case 17: // io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel 
          return (T) new EcatGrandTestSubjectsViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), viewModelCImpl.testsService());

          case 18: // io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel 
          return (T) new EcatGrandTestUIViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 19: // io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel 
          return (T) new EcatScoreboardUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get());

          case 20: // io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel 
          return (T) new EcatTopicTestUIViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 21: // io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel 
          return (T) new FullTestScoreboardUIViewModel(viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 22: // io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel 
          return (T) new HomeScreenCourseJourneyUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 23: // io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel 
          return (T) new HomeScreenTraditionalUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 24: // io.fenmedor.features.home.ui.HomeScreenUIViewModel 
          return (T) new HomeScreenUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 25: // io.fenmedor.features.home.HomeScreenViewModel 
          // Takes no AnalyticsService, unlike the other home-screen view models.
          return (T) new HomeScreenViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesDoubtSolverServiceProvider.get());

          case 26: // io.fenmedor.features.auth.ui.LoginUIViewModel 
          return (T) new LoginUIViewModel(singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 27: // io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel 
          return (T) new MdcatCoursesViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get());

          case 28: // io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel 
          return (T) new MdcatFullTestsUIViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 29: // io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsUIViewModel 
          return (T) new MdcatTopicTestsUIViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 30: // io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel 
          return (T) new MonetizationUIViewModel(singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesConfigServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 31: // io.fenmedor.features.notes.ui.NotesSectionsUIViewModel 
          // Both notes view models take the Decoder first and the handle second, the reverse of
          // the order in the test view models; each also pulls ConfigService.
          return (T) new NotesSectionsUIViewModel(new Decoder(), viewModelCImpl.savedStateHandle, singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesConfigServiceProvider.get(), singletonCImpl.providesNotesServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 32: // io.fenmedor.features.notes.ui.NotesUIViewModel 
          return (T) new NotesUIViewModel(new Decoder(), viewModelCImpl.savedStateHandle, singletonCImpl.providesNotesServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get(), singletonCImpl.providesConfigServiceProvider.get());

          case 33: // io.fenmedor.features.dashboard.notification.NotificationViewModel 
          // Receives a freshly built NotificationsService rather than a shared one.
          return (T) new NotificationViewModel(viewModelCImpl.notificationsService());

          case 34: // io.fenmedor.features.onboarding.ui.OnboardingUIViewModel 
          return (T) new OnboardingUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 35: // io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel 
          return (T) new ProfileUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 36: // io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel 
          return (T) new QuestionBankUIViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 37: // io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel 
          return (T) new SavedVideosViewModel(singletonCImpl.providesDoubtSolverServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get());

          case 38: // io.fenmedor.features.calculator.ScientificCalculatorViewModel 
          // Has no dependencies, so each get() simply constructs a new instance.
          return (T) new ScientificCalculatorViewModel();

          case 39: // io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel 
          return (T) new TestMdcatUiViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 40: // io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel 
          return (T) new TestPrepFullTestUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 41: // io.fenmedor.features.videolectures.TestPrepLectureUIViewModel 
          return (T) new TestPrepLectureUIViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesAnalyticsServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.provideDeeplinkServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 42: // io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel 
          return (T) new TestPrepTopicalTestUIViewModel(singletonCImpl.providesAnalyticsServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 43: // io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel 
          return (T) new TestPrepVideoLessonsUIViewModel(singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 44: // io.fenmedor.features.videolectures.testprep.TestPrepViewModel 
          return (T) new TestPrepViewModel(singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesVideoLectureServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get());

          case 45: // io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel 
          return (T) new TestsEcatUIViewModel(viewModelCImpl.savedStateHandle, new Decoder(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 46: // io.fenmedor.features.tests.TestsViewModel 
          // Gets only a new TestsService; case 48 is built the same way for a different class.
          return (T) new TestsViewModel(viewModelCImpl.testsService());

          case 47: // io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel 
          return (T) new TopicalTestScoreboardUIViewModel(viewModelCImpl.testsService(), singletonCImpl.providesAnalyticsServiceProvider.get());

          case 48: // io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel 
          return (T) new TopicalTestScoreboardViewModel(viewModelCImpl.testsService());

          // Reached only when an id outside 0 to 48 was given to the constructor; the id is
          // included in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The retained component sits between the root and the activity components. Its only object is
  // one ActivityRetainedLifecycle, shared by all activity components created from it.
  private static final class ActivityRetainedCImpl extends FenmedorApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Wraps the provider before any child builder can ask for the lifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, with locking so concurrent first calls agree. Every
      // later getActivityRetainedLifecycle() returns that same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, each producing activity components linked to this retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached one.
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other providers, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Created through the library's factory, with no dependencies from this graph.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It keeps the root reference only and declares nothing else, so the
  // Service argument is not stored.
  private static final class ServiceCImpl extends FenmedorApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the graph, created once per Builder.build(). It owns the module instances and 31
  // DoubleCheck-wrapped providers (ids 0 to 30), and the private helpers build the unscoped
  // repositories and clients the providers depend on.
  private static final class SingletonCImpl extends FenmedorApplication_HiltComponents.SingletonC {
    /**
     * The module fields are read by the SwitchingProvider cases at get() time and never change
     * after construction.
     */
    private final ServicesModule servicesModule;

    private final DaakiyaModule daakiyaModule;

    private final ApplicationContextModule applicationContextModule;

    private final AmplifyModule amplifyModule;

    private final StatsigModule statsigModule;

    /**
     * Passed to every provider and child builder so they can reach the root's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like every provider field in this class, it is assigned once in initialize() and wrapped in
     * DoubleCheck. The object is built on the first get() and reused afterward.
     */
    private Provider<AuthApi> providesAuthApiProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<AuthService> providesAuthServiceProvider;

    /**
     * Read only by injectFenmedorApplication2, so AmplifyManager is built during application
     * injection.
     */
    private Provider<AmplifyManager> providesAmplifyManagerProvider;

    /**
     * Read only by the AnalyticsService case, so MixpanelManager is created together with
     * analytics.
     */
    private Provider<MixpanelManager> providesMixpanelManagerProvider;

    /**
     * Shared by every repository that takes a CacheManager (academics, monetization, tests,
     * notifications, video lectures and notes), so all of them see one cache.
     */
    private Provider<CacheManager> provideCacheManagerProvider;

    private Provider<AcademicsService> providesAcademicsServiceProvider;

    private Provider<TiwariSethApi> providesTiwariSethApiProvider;

    private Provider<ProductApi> providesProductApiProvider;

    private Provider<PaymentApi> providesPaymentApiProvider;

    private Provider<MonetizationService> providesMonetizationServiceProvider;

    private Provider<UserService> providesUserServiceProvider;

    private Provider<AnalyticsService> providesAnalyticsServiceProvider;

    private Provider<TestApi> providesTestApiProvider;

    private Provider<DoubtSearchApi> providesDoubtSearchApiProvider;

    private Provider<DoubtQueryApi> providesDoubtQueryApiProvider;

    private Provider<DoubtSolveService> providesDoubtSolverServiceProvider;

    /**
     * Despite its name, this field holds the VideoLecturesApi from id 18. It is read only by
     * videoLecturesRepository().
     */
    private Provider<VideoLecturesApi> providesMonetizationApiProvider;

    private Provider<VideoLecturesService> providesVideoLectureServiceProvider;

    private Provider<DeeplinkService> provideDeeplinkServiceProvider;

    private Provider<DeeplinkApi> providesDeeplinkApiProvider;

    private Provider<NetworkService> provideConnectivityServiceProvider;

    /**
     * Holds the DaakiyaApi from id 24, distinct from providesAuthApiProvider, which holds AuthApi.
     * It is read only by daakiyaRepository().
     */
    private Provider<DaakiyaApi> providesAuthApiProvider2;

    /**
     * Read only by the PushService case.
     */
    private Provider<DaakiyaManager> providesDaakiyaManagerProvider;

    private Provider<PushService> providesPushServiceProvider;

    private Provider<AppService> provideAppServiceProvider;

    /**
     * Read only by the ConfigService case.
     */
    private Provider<StatsigManager> providesStatsigManagerProvider;

    private Provider<HaazirApi> providesHaazirAPiProvider;

    /**
     * Read only by the ConfigService case, so HaazirService and its repository are created no
     * earlier than ConfigService.
     */
    private Provider<HaazirService> provideHaazirServiceProvider;

    private Provider<ConfigService> providesConfigServiceProvider;

    private Provider<NotesService> providesNotesServiceProvider;

    /**
     * The modules are stored before initialize() so the providers can reach them. No service is
     * built here.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AmplifyModule amplifyModuleParam, DaakiyaModule daakiyaModuleParam,
        ServicesModule servicesModuleParam, StatsigModule statsigModuleParam) {
      this.servicesModule = servicesModuleParam;
      this.daakiyaModule = daakiyaModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.amplifyModule = amplifyModuleParam;
      this.statsigModule = statsigModuleParam;
      initialize(applicationContextModuleParam, amplifyModuleParam, daakiyaModuleParam, servicesModuleParam, statsigModuleParam);

    }

    /**
     * A new StorageClient on every call, each wrapping the single SharedPreferences instance.
     * State kept in preferences is therefore shared, while any state inside a StorageClient object
     * is not.
     */
    private StorageClient storageClient() {
      return new StorageClient(provideSharedPreferenceProvider.get());
    }

    /**
     * Called only from case 1, which DoubleCheck normally runs once, so one repository backs the
     * AuthService singleton.
     */
    private AuthManagerRepository authManagerRepository() {
      return new AuthManagerRepository(providesAuthApiProvider.get(), storageClient());
    }

    private AppsyncClient appsyncClient() {
      // A new AppsyncClient per call, so each GraphqlClient gets its own.
      return new AppsyncClient();
    }

    /**
     * A new client on each call, but the AuthService inside is shared. The first call anywhere
     * triggers AuthService construction if it does not exist yet.
     */
    private GraphqlClient graphqlClient() {
      return new GraphqlClient(appsyncClient(), providesAuthServiceProvider.get());
    }

    private AcademicsRepository academicsRepository() {
      // Called only by the AcademicsService case.
      return new AcademicsRepository(graphqlClient(), provideCacheManagerProvider.get());
    }

    private AuthenticatedNetworkClient authenticatedNetworkClient() {
      // Calls the static factory method with the shared AuthService, so every client depends on
      // authentication being available. It is called once per authenticated API binding, for nine
      // APIs: ids 10, 11, 12, 13, 15, 16, 18, 20 and 29.
      return NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory.providesAuthenticatedNetworkClient(providesAuthServiceProvider.get());
    }

    private MonetizationRepository monetizationRepository() {
      // Six dependencies. The three monetization APIs and the CacheManager are singletons, while
      // the StorageClient and GraphqlClient are new for this repository.
      return new MonetizationRepository(providesTiwariSethApiProvider.get(), providesProductApiProvider.get(), providesPaymentApiProvider.get(), provideCacheManagerProvider.get(), storageClient(), graphqlClient());
    }

    private UserRepository userRepository() {
      // Called only by the UserService case.
      return new UserRepository(graphqlClient(), storageClient());
    }

    private DoubtSolveRepository doubtSolveRepository() {
      // Combines the two doubt APIs with a fresh GraphqlClient; called only by the
      // DoubtSolveService case.
      return new DoubtSolveRepository(providesDoubtSearchApiProvider.get(), providesDoubtQueryApiProvider.get(), graphqlClient());
    }

    private VideoLecturesRepository videoLecturesRepository() {
      // Called only by the VideoLecturesService case.
      return new VideoLecturesRepository(graphqlClient(), providesMonetizationApiProvider.get(), provideCacheManagerProvider.get());
    }

    private DeeplinkRepository deeplinkRepository() {
      // Called only by the DeeplinkService case.
      return new DeeplinkRepository(providesDeeplinkApiProvider.get());
    }

    private DaakiyaRepository daakiyaRepository() {
      // Wraps the DaakiyaApi singleton; called only through daakiyaService().
      return new DaakiyaRepository(providesAuthApiProvider2.get());
    }

    private DaakiyaService daakiyaService() {
      // Called only by the DaakiyaManager case, so one DaakiyaService normally exists.
      return new DaakiyaService(daakiyaRepository());
    }

    private AppRepository appRepository() {
      // Called only by the AppService case.
      return new AppRepository(graphqlClient());
    }

    private HaazirRepository haazirRepository() {
      // Called only by the HaazirService case.
      return new HaazirRepository(providesHaazirAPiProvider.get(), storageClient());
    }

    private NotesRepository notesRepository() {
      // Called only by the NotesService case.
      return new NotesRepository(graphqlClient(), provideCacheManagerProvider.get());
    }

    /**
     * The fields are assigned in an order unrelated to their ids. That is harmless because
     * SwitchingProvider reads the fields at get() time, not at construction. What matters is that
     * every field is set before any get(), which holds because the constructor finishes this
     * method before the root is returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AmplifyModule amplifyModuleParam, final DaakiyaModule daakiyaModuleParam,
        final ServicesModule servicesModuleParam, final StatsigModule statsigModuleParam) {
      // AuthApi is wrapped before AuthService, which needs it. The order is not required for
      // correctness, since lookups happen lazily.
      this.providesAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 2));
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      // AuthService is reached from almost every other service and from graphqlClient(), so
      // whichever of them is requested first also triggers AuthService construction.
      this.providesAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 1));
      this.providesAmplifyManagerProvider = DoubleCheck.provider(new SwitchingProvider<AmplifyManager>(singletonCImpl, 0));
      this.providesMixpanelManagerProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelManager>(singletonCImpl, 5));
      this.provideCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<CacheManager>(singletonCImpl, 8));
      this.providesAcademicsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AcademicsService>(singletonCImpl, 7));
      this.providesTiwariSethApiProvider = DoubleCheck.provider(new SwitchingProvider<TiwariSethApi>(singletonCImpl, 10));
      this.providesProductApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(singletonCImpl, 11));
      this.providesPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(singletonCImpl, 12));
      this.providesMonetizationServiceProvider = DoubleCheck.provider(new SwitchingProvider<MonetizationService>(singletonCImpl, 9));
      this.providesUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 6));
      this.providesAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonCImpl, 4));
      // TestApi is read only by testsRepository() in ViewModelCImpl.
      this.providesTestApiProvider = DoubleCheck.provider(new SwitchingProvider<TestApi>(singletonCImpl, 13));
      this.providesDoubtSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<DoubtSearchApi>(singletonCImpl, 15));
      this.providesDoubtQueryApiProvider = DoubleCheck.provider(new SwitchingProvider<DoubtQueryApi>(singletonCImpl, 16));
      this.providesDoubtSolverServiceProvider = DoubleCheck.provider(new SwitchingProvider<DoubtSolveService>(singletonCImpl, 14));
      this.providesMonetizationApiProvider = DoubleCheck.provider(new SwitchingProvider<VideoLecturesApi>(singletonCImpl, 18));
      this.providesVideoLectureServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoLecturesService>(singletonCImpl, 17));
      this.providesDeeplinkApiProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkApi>(singletonCImpl, 20));
      this.provideDeeplinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkService>(singletonCImpl, 19));
      // NetworkService needs only the application Context and is read only by
      // DashboardUIViewModel.
      this.provideConnectivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetworkService>(singletonCImpl, 21));
      this.providesAuthApiProvider2 = DoubleCheck.provider(new SwitchingProvider<DaakiyaApi>(singletonCImpl, 24));
      this.providesDaakiyaManagerProvider = DoubleCheck.provider(new SwitchingProvider<DaakiyaManager>(singletonCImpl, 23));
      this.providesPushServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushService>(singletonCImpl, 22));
      this.provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppService>(singletonCImpl, 25));
      this.providesStatsigManagerProvider = DoubleCheck.provider(new SwitchingProvider<StatsigManager>(singletonCImpl, 27));
      this.providesHaazirAPiProvider = DoubleCheck.provider(new SwitchingProvider<HaazirApi>(singletonCImpl, 29));
      this.provideHaazirServiceProvider = DoubleCheck.provider(new SwitchingProvider<HaazirService>(singletonCImpl, 28));
      // ConfigService, id 26, needs StatsigManager (27), HaazirService (28) and UserService. The
      // first get() can therefore create all three, along with HaazirApi and the authenticated
      // client.
      this.providesConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigService>(singletonCImpl, 26));
      // NotesService has id 30, the last id; its case needs only a fresh NotesRepository.
      this.providesNotesServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotesService>(singletonCImpl, 30));
    }

    /**
     * Calling this builds AmplifyManager synchronously on the calling thread. With it come
     * AuthService, AuthManagerRepository, AuthApi, SharedPreferences and StorageClient if they do
     * not exist yet.
     */
    @Override
    public void injectFenmedorApplication(FenmedorApplication fenmedorApplication) {
      // The public method only forwards. Fields are assigned in injectFenmedorApplication2 below.
      injectFenmedorApplication2(fenmedorApplication);
    }

    /**
     * Returns a new empty set on each call, meaning no binding in this graph contributes a value
     * for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from it gets its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; the Service must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same instance it received; the public forwarding method ignores the return
     * value.
     */
    private FenmedorApplication injectFenmedorApplication2(FenmedorApplication instance) {
      // Assigns AmplifyManager to the application instance. The get() is the first point at which
      // the Amplify-related graph is created.
      FenmedorApplication_MembersInjector.injectManager(instance, providesAmplifyManagerProvider.get());
      return instance;
    }

    /**
     * One provider class covers all 31 root bindings. The cases call other providers' get() and
     * the private helpers, so requesting one binding can build a whole chain of singletons.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Tracing the first get() of id 4 (AnalyticsService): it builds MixpanelManager (5) and
        // AuthService (1, which needs AuthApi 2 and SharedPreferences 3). It then builds
        // UserService (6), which needs UserRepository, AcademicsService (7, which needs
        // CacheManager 8) and MonetizationService (9, which needs ids 10 to 12). The final two
        // arguments are cached by then.
        switch (id) {
          case 0: // io.fenmedor.clients.amplify.AmplifyManager 
          // Gets a Context from the context module and the shared AuthService; the AmplifyModule
          // instance is the one build() kept or defaulted.
          return (T) AmplifyModule_ProvidesAmplifyManagerFactory.providesAmplifyManager(singletonCImpl.amplifyModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAuthServiceProvider.get());

          case 1: // io.fenmedor.services.auth.AuthService 
          // The repository is built fresh here but, because of DoubleCheck, normally only once for
          // the app.
          return (T) ServicesModule_ProvidesAuthServiceFactory.providesAuthService(singletonCImpl.servicesModule, singletonCImpl.authManagerRepository());

          case 2: // io.fenmedor.services.auth.repository.api.AuthApi 
          // Uses the unauthenticated client. authenticatedNetworkClient() calls
          // providesAuthServiceProvider.get(), and AuthService depends on AuthApi, so using the
          // authenticated client here would make AuthService depend on itself.
          return (T) AuthApiModule_ProvidesAuthApiFactory.providesAuthApi(NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory.providesUnAuthenticatedNetworkClient());

          case 3: // android.content.SharedPreferences 
          // Built from the application Context; every StorageClient wraps this one instance.
          return (T) StorageClientModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // io.fenmedor.services.analytics.AnalyticsService 
          // Needs five other singletons, so it is one of the most expensive first calls in the
          // graph.
          return (T) ServicesModule_ProvidesAnalyticsServiceFactory.providesAnalyticsService(singletonCImpl.servicesModule, singletonCImpl.providesMixpanelManagerProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 5: // io.fenmedor.clients.analytics.mixpanel.MixpanelManager 
          return (T) MixpanelClientModule_ProvidesMixpanelManagerFactory.providesMixpanelManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // io.fenmedor.services.user.UserService 
          // Depends on AcademicsService and MonetizationService. Requesting UserService first
          // therefore also builds both of them, along with their repositories.
          return (T) ServicesModule_ProvidesUserServiceFactory.providesUserService(singletonCImpl.servicesModule, singletonCImpl.userRepository(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesAcademicsServiceProvider.get(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 7: // io.fenmedor.services.academics.AcademicsService 
          // Builds a fresh AcademicsRepository, which in turn reads the shared CacheManager.
          return (T) ServicesModule_ProvidesAcademicsServiceFactory.providesAcademicsService(singletonCImpl.servicesModule, singletonCImpl.academicsRepository(), singletonCImpl.providesAuthServiceProvider.get());

          case 8: // io.fenmedor.services.cache.CacheManager 
          // Needs only the ServicesModule instance and nothing else from the graph.
          return (T) ServicesModule_ProvideCacheManagerFactory.provideCacheManager(singletonCImpl.servicesModule);

          case 9: // io.fenmedor.services.monetization.MonetizationService 
          // Builds MonetizationRepository, which pulls the three monetization APIs (ids 10 to 12)
          // and the CacheManager.
          return (T) ServicesModule_ProvidesMonetizationServiceFactory.providesMonetizationService(singletonCImpl.servicesModule, singletonCImpl.monetizationRepository(), singletonCImpl.providesAuthServiceProvider.get());

          case 10: // io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi 
          // The three API cases that follow each get their own authenticated client from a
          // separate authenticatedNetworkClient() call.
          return (T) MonetizationApiModule_ProvidesTiwariSethApiFactory.providesTiwariSethApi(singletonCImpl.authenticatedNetworkClient());

          case 11: // io.fenmedor.services.monetization.repository.api.product.ProductApi 
          return (T) MonetizationApiModule_ProvidesProductApiFactory.providesProductApi(singletonCImpl.authenticatedNetworkClient());

          case 12: // io.fenmedor.services.monetization.repository.api.payment.PaymentApi 
          return (T) MonetizationApiModule_ProvidesPaymentApiFactory.providesPaymentApi(singletonCImpl.authenticatedNetworkClient());

          case 13: // io.fenmedor.services.tests.repository.api.TestApi 
          // Read only by testsRepository(), so it is first built when a view model first needs
          // TestsService.
          return (T) TestApiModule_ProvidesTestApiFactory.providesTestApi(singletonCImpl.authenticatedNetworkClient());

          case 14: // io.fenmedor.services.doubtsolve.DoubtSolveService 
          // Receives MonetizationService as well, so requesting doubt solving alone also creates
          // the monetization chain.
          return (T) ServicesModule_ProvidesDoubtSolverServiceFactory.providesDoubtSolverService(singletonCImpl.servicesModule, singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.doubtSolveRepository(), singletonCImpl.storageClient(), singletonCImpl.providesMonetizationServiceProvider.get());

          case 15: // io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi 
          return (T) ApiModule_ProvidesDoubtSearchApiFactory.providesDoubtSearchApi(singletonCImpl.authenticatedNetworkClient());

          case 16: // io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi 
          return (T) ApiModule_ProvidesDoubtQueryApiFactory.providesDoubtQueryApi(singletonCImpl.authenticatedNetworkClient());

          case 17: // io.fenmedor.services.videolectures.VideoLecturesService 
          // Its repository needs VideoLecturesApi (id 18) and the CacheManager.
          return (T) ServicesModule_ProvidesVideoLectureServiceFactory.providesVideoLectureService(singletonCImpl.servicesModule, singletonCImpl.videoLecturesRepository(), singletonCImpl.providesAuthServiceProvider.get());

          case 18: // io.fenmedor.services.videolectures.repository.api.VideoLecturesApi 
          return (T) VideoLecturesApiModule_ProvidesMonetizationApiFactory.providesMonetizationApi(singletonCImpl.authenticatedNetworkClient());

          case 19: // io.fenmedor.services.deeplink.DeeplinkService 
          // DeeplinkApi (id 20) is built when the repository is first made.
          return (T) ServicesModule_ProvideDeeplinkServiceFactory.provideDeeplinkService(singletonCImpl.servicesModule, singletonCImpl.deeplinkRepository());

          case 20: // io.fenmedor.services.deeplink.repository.api.DeeplinkApi 
          return (T) DeeplinkApiModule_ProvidesDeeplinkApiFactory.providesDeeplinkApi(singletonCImpl.authenticatedNetworkClient());

          case 21: // io.fenmedor.services.network.NetworkService 
          // Needs only the application Context.
          return (T) ServicesModule_ProvideConnectivityServiceFactory.provideConnectivityService(singletonCImpl.servicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // io.fenmedor.services.push.PushService 
          // Depends on AuthService and DaakiyaManager (id 23), which builds DaakiyaService and
          // DaakiyaApi.
          return (T) ServicesModule_ProvidesPushServiceFactory.providesPushService(singletonCImpl.servicesModule, singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.providesDaakiyaManagerProvider.get());

          case 23: // io.fenmedor.clients.push.daakiya.DaakiyaManager 
          // Gets a Context and a new DaakiyaService; DaakiyaModule is the instance from build().
          return (T) DaakiyaModule_ProvidesDaakiyaManagerFactory.providesDaakiyaManager(singletonCImpl.daakiyaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.daakiyaService());

          case 24: // io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApi 
          // Uses DaakiyaApiModule's own unauthenticated client rather than NetworkClientModule's,
          // so no AuthService is needed for this API.
          return (T) DaakiyaApiModule_ProvidesAuthApiFactory.providesAuthApi(DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory.providesUnAuthenticatedNetworkClient());

          case 25: // io.fenmedor.services.app.AppService 
          // Built with a fresh AppRepository and the shared AuthService.
          return (T) ServicesModule_ProvideAppServiceFactory.provideAppService(singletonCImpl.servicesModule, singletonCImpl.appRepository(), singletonCImpl.providesAuthServiceProvider.get());

          case 26: // io.fenmedor.services.config.ConfigService 
          return (T) ServicesModule_ProvidesConfigServiceFactory.providesConfigService(singletonCImpl.servicesModule, singletonCImpl.providesStatsigManagerProvider.get(), singletonCImpl.provideHaazirServiceProvider.get(), singletonCImpl.providesUserServiceProvider.get());

          case 27: // io.fenmedor.clients.dynamicconfig.statsig.StatsigManager 
          // Needs only the StatsigModule and the application Context.
          return (T) StatsigModule_ProvidesStatsigManagerFactory.providesStatsigManager(singletonCImpl.statsigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // io.fenmedor.services.haazir.HaazirService 
          // Its repository needs HaazirApi (id 29) and a new StorageClient.
          return (T) ServicesModule_ProvideHaazirServiceFactory.provideHaazirService(singletonCImpl.servicesModule, singletonCImpl.haazirRepository());

          case 29: // io.fenmedor.services.haazir.repository.api.HaazirApi 
          // Authenticated, so the first request for HaazirApi also builds AuthService if it does
          // not exist yet.
          return (T) HaazirApiModule_ProvidesHaazirAPiFactory.providesHaazirAPi(singletonCImpl.authenticatedNetworkClient());

          case 30: // io.fenmedor.services.notes.NotesService 
          // Only the repository is needed, with a fresh GraphqlClient and the shared CacheManager.
          return (T) ServicesModule_ProvidesNotesServiceFactory.providesNotesService(singletonCImpl.servicesModule, singletonCImpl.notesRepository());

          // Reached only for an id outside 0 to 30; every id assigned in initialize() has a
          // matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
