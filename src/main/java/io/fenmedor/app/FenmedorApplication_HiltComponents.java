/*
 * Declares the dependency-injection component tree that Dagger reads to build the Android app's
 * object graph. SingletonC is the one root @Component. Builder modules hang the rest below it:
 * ServiceC and ActivityRetainedC under SingletonC, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * child sees every binding of its ancestors, so client and API modules installed once on the root
 * reach every screen and view model. Each builder module pairs a @Module(subcomponents = ...) with
 * a @Binds from a Hilt builder interface to the child's own Builder, and Hilt's component managers
 * reach those builders through the entry-point supertypes to create child components at runtime.
 */
package io.fenmedor.app;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.fenmedor.clients.amplify.AmplifyModule;
import io.fenmedor.clients.analytics.mixpanel.MixpanelClientModule;
import io.fenmedor.clients.dynamicconfig.statsig.StatsigModule;
import io.fenmedor.clients.network.NetworkClientModule;
import io.fenmedor.clients.push.daakiya.DaakiyaModule;
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApiModule;
import io.fenmedor.clients.storage.StorageClientModule;
import io.fenmedor.features.auth.ui.LoginActivity_GeneratedInjector;
import io.fenmedor.features.auth.ui.LoginUIViewModel_HiltModules;
import io.fenmedor.features.auth.ui.OtpActivity_GeneratedInjector;
import io.fenmedor.features.calculator.ScientificCalculatorViewModel_HiltModules;
import io.fenmedor.features.calculator.ui.CalculatorActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestStartActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel_HiltModules;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestStartActivity_GeneratedInjector;
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel_HiltModules;
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity_GeneratedInjector;
import io.fenmedor.features.dashboard.main.ui.DashboardActivity_GeneratedInjector;
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel_HiltModules;
import io.fenmedor.features.dashboard.notification.NotificationViewModel_HiltModules;
import io.fenmedor.features.dashboard.notification.ui.FaqVideoViewActivity_GeneratedInjector;
import io.fenmedor.features.dashboard.notification.ui.NotificationsActivity_GeneratedInjector;
import io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel_HiltModules;
import io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel_HiltModules;
import io.fenmedor.features.dashboard.savedvideos.ui.SavedVideosActivity_GeneratedInjector;
import io.fenmedor.features.dashboard.savedvideos.ui.subviews.VideoLecturesBookmarkFragment_GeneratedInjector;
import io.fenmedor.features.dashboard.share.ui.ShareFenmedorActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryVideoActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel_HiltModules;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.SolvedDoubtsFragment_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.StarredDoubtsFragment_GeneratedInjector;
import io.fenmedor.features.doubtsolve.doubtsearch.ui.DoubtSearchVideoActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.ui.ActiveDoubtActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel_HiltModules;
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity_GeneratedInjector;
import io.fenmedor.features.doubtsolve.ui.SearchDoubtActivity_GeneratedInjector;
import io.fenmedor.features.home.HomeScreenViewModel_HiltModules;
import io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel_HiltModules;
import io.fenmedor.features.home.coursejourney.ui.FenmedorYTLiveActivity_GeneratedInjector;
import io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel_HiltModules;
import io.fenmedor.features.home.ui.HomeScreenUIViewModel_HiltModules;
import io.fenmedor.features.live.ui.FenmedorLiveActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel_HiltModules;
import io.fenmedor.features.monetisation.payment.OffAppPaymentActivity_GeneratedInjector;
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity_GeneratedInjector;
import io.fenmedor.features.notes.ui.NotesSectionsUIViewModel_HiltModules;
import io.fenmedor.features.notes.ui.NotesUIViewModel_HiltModules;
import io.fenmedor.features.onboarding.ui.OnboardingActivity_GeneratedInjector;
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel_HiltModules;
import io.fenmedor.features.questionbank.ui.PastPaperPdfActivity_GeneratedInjector;
import io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity_GeneratedInjector;
import io.fenmedor.features.questionbank.ui.QuestionBankActivity_GeneratedInjector;
import io.fenmedor.features.questionbank.ui.QuestionBankPaperActivity_GeneratedInjector;
import io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel_HiltModules;
import io.fenmedor.features.tests.TestsViewModel_HiltModules;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestsStartTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatFullTestStartActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.topicTest.EcatTopicalTestStartActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestStartActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicalTestStartActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ui.FullTestAnswerViewActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity_GeneratedInjector;
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel_HiltModules;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestAnswerViewActivity_GeneratedInjector;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel_HiltModules;
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel_HiltModules;
import io.fenmedor.features.videolectures.TestPrepLectureUIViewModel_HiltModules;
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel_HiltModules;
import io.fenmedor.features.videolectures.testprep.TestPrepViewModel_HiltModules;
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel_HiltModules;
import io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel_HiltModules;
import io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel_HiltModules;
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity_GeneratedInjector;
import io.fenmedor.features.videolectures.ui.VideoLectureActivity_GeneratedInjector;
import io.fenmedor.services.ServicesModule;
import io.fenmedor.services.auth.repository.api.AuthApiModule;
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule;
import io.fenmedor.services.doubtsolve.repository.api.ApiModule;
import io.fenmedor.services.haazir.repository.api.HaazirApiModule;
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule;
import io.fenmedor.services.tests.repository.api.TestApiModule;
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule;

import javax.inject.Singleton;

/**
 * Holder only: every declaration lives in its nested types, which Dagger finds by their
 * annotations, so nothing in this class is instantiated or called directly.
 */
public final class FenmedorApplication_HiltComponents {
  /**
   * The private constructor stops anyone from instantiating the holder, while the nested static
   * types stay usable without an instance.
   */
  private FenmedorApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component installs this module,
   * which here is SingletonC alone, so a service-level graph can read every singleton binding.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps the Hilt-facing ServiceComponentBuilder to ServiceC's own Builder, so a request made
     * through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC yields a
     * builder for ServiceC. Without this binding that entry point would have nothing to return,
     * and Dagger would report a missing binding when it builds the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, which places ActivityRetainedC between the app-wide graph and
   * individual activities. If it were dropped from SingletonC's module list, activities and view
   * models would lose their path to the tree.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * The activity-retained builder entry point on SingletonC returns this binding, and that is
     * how the activity-side manager obtains a builder for ActivityRetainedC from the application's
     * root component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and the activity manager
     * fetches it there to create the ActivityC for one activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, which makes ViewModelC a sibling of ActivityC
   * rather than its child. A view model can reach retained and singleton bindings, but never a
   * binding that exists only in ActivityC, FragmentC, ViewC or ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * This binding lives in ActivityRetainedC, so ActivityC inherits it. The activity-creator
     * entry point on ActivityC can therefore hand out a ViewModelComponentBuilder even though
     * ViewModelC does not sit below ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes ViewC its child: a view created this way sees
   * activity, retained and singleton bindings, but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager.ViewComponentBuilderEntryPoint sits on ActivityC, the same component
     * that installs this module, so the builder is visible exactly where it is requested.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so FragmentC sits one level below it. A fragment's graph holds
   * everything its host activity's graph has, plus what FragmentC itself adds.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC returns this
     * builder, and the fragment-side manager uses it to build a FragmentC from its host activity's
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, which puts ViewWithFragmentC at the deepest level of the
   * tree, below the fragment, activity, retained and singleton components.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC publishes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. A view that needs
     * fragment-level bindings has to be built along this path, because ViewC sits under ActivityC
     * and cannot see FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Activity-level subcomponent. Its builder modules make it the parent of FragmentC and ViewC,
   * and its entry-point supertypes expose the default view-model factories, the view-model
   * component builder inherited from ActivityRetainedC, and the fragment and view builders. Each
   * *_GeneratedInjector supertype adds one activity's injection method to this component, so an
   * activity receives field injection only if its injector appears in this list. For
   * LoginActivity, for example, a requested field is looked up in ActivityC first, then
   * ActivityRetainedC, then SingletonC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      LoginActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector,
      CalculatorActivity_GeneratedInjector,
      CourseJourneyFullTestActivity_GeneratedInjector,
      CourseJourneyFullTestScoreboardActivity_GeneratedInjector,
      CourseJourneyFullTestStartActivity_GeneratedInjector,
      CourseJourneyTopicalScoreboardActivity_GeneratedInjector,
      CourseJourneyTopicalTestActivity_GeneratedInjector,
      CourseJourneyTopicalTestStartActivity_GeneratedInjector,
      FenmedorCoinsActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      FaqVideoViewActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      SavedVideosActivity_GeneratedInjector,
      ShareFenmedorActivity_GeneratedInjector,
      DoubtQueryVideoActivity_GeneratedInjector,
      DoubtHistoryActivity_GeneratedInjector,
      DoubtHistoryVideoActivity_GeneratedInjector,
      DoubtSearchVideoActivity_GeneratedInjector,
      ActiveDoubtActivity_GeneratedInjector,
      ImageCropActivity_GeneratedInjector,
      SearchDoubtActivity_GeneratedInjector,
      FenmedorYTLiveActivity_GeneratedInjector,
      FenmedorLiveActivity_GeneratedInjector,
      CourseJourneyPackageActivity_GeneratedInjector,
      DoubtSolvePackageActivity_GeneratedInjector,
      ECATPackageActivity_GeneratedInjector,
      MDCATPackageActivity_GeneratedInjector,
      OffAppPaymentActivity_GeneratedInjector,
      PaymentMethodsActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PastPaperPdfActivity_GeneratedInjector,
      PastPaperPdfsListActivity_GeneratedInjector,
      QuestionBankActivity_GeneratedInjector,
      QuestionBankPaperActivity_GeneratedInjector,
      DiagnosticTestActivity_GeneratedInjector,
      DiagnosticTestScoreboardActivity_GeneratedInjector,
      DiagnosticTestTestActivity_GeneratedInjector,
      DiagnosticTestsStartTestActivity_GeneratedInjector,
      EcatFullTestStartActivity_GeneratedInjector,
      EcatTopicalTestStartActivity_GeneratedInjector,
      EcatGrandTestActivity_GeneratedInjector,
      EcatScoreboardActivity_GeneratedInjector,
      MdcatFullTestStartActivity_GeneratedInjector,
      MdcatTopicalTestStartActivity_GeneratedInjector,
      FullTestAnswerViewActivity_GeneratedInjector,
      TestPrepFullTestActivity_GeneratedInjector,
      TestPrepFullTestScoreboardActivity_GeneratedInjector,
      TestPrepTopicalTestActivity_GeneratedInjector,
      TestPrepTopicalTestScoreboardActivity_GeneratedInjector,
      TopicalTestAnswerViewActivity_GeneratedInjector,
      TestPrepVideoLectureActivity_GeneratedInjector,
      VideoLectureActivity_GeneratedInjector {
    // The body is empty, so every method comes from ActivityComponentBuilder.
    // @Subcomponent.Builder lets Dagger implement it, which gives the @Binds in
    // ActivityCBuilderModule a concrete target.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {	}
  }

  @Subcomponent(
      modules = {
          AllCompletedTestsUIViewModel_HiltModules.KeyModule.class,
          AllTestsInProgressUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyChapterUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyCoursesUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyLectureUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyPastPaperTestsUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyStartTestViewModel_HiltModules.KeyModule.class,
          CourseJourneyTestViewModel_HiltModules.KeyModule.class,
          CourseJourneyTopicTestUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyTopicUIViewModel_HiltModules.KeyModule.class,
          CourseJourneyViewModel_HiltModules.KeyModule.class,
          DashboardUIViewModel_HiltModules.KeyModule.class,
          DiagnosticTestUIViewModel_HiltModules.KeyModule.class,
          DoubtSolveUIViewModel_HiltModules.KeyModule.class,
          DoubtsUIViewModel_HiltModules.KeyModule.class,
          EcatCoursesUIViewModel_HiltModules.KeyModule.class,
          EcatFullTestUIViewModel_HiltModules.KeyModule.class,
          EcatGrandTestSubjectsViewModel_HiltModules.KeyModule.class,
          EcatGrandTestUIViewModel_HiltModules.KeyModule.class,
          EcatScoreboardUIViewModel_HiltModules.KeyModule.class,
          EcatTopicTestUIViewModel_HiltModules.KeyModule.class,
          FullTestScoreboardUIViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenCourseJourneyUIViewModel_HiltModules.KeyModule.class,
          HomeScreenTraditionalUIViewModel_HiltModules.KeyModule.class,
          HomeScreenUIViewModel_HiltModules.KeyModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          LoginUIViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MdcatCoursesViewModel_HiltModules.KeyModule.class,
          MdcatFullTestsUIViewModel_HiltModules.KeyModule.class,
          MdcatTopicTestsUIViewModel_HiltModules.KeyModule.class,
          MonetizationUIViewModel_HiltModules.KeyModule.class,
          NotesSectionsUIViewModel_HiltModules.KeyModule.class,
          NotesUIViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingUIViewModel_HiltModules.KeyModule.class,
          ProfileUIViewModel_HiltModules.KeyModule.class,
          QuestionBankUIViewModel_HiltModules.KeyModule.class,
          SavedVideosViewModel_HiltModules.KeyModule.class,
          ScientificCalculatorViewModel_HiltModules.KeyModule.class,
          TestMdcatUiViewModel_HiltModules.KeyModule.class,
          TestPrepFullTestUIViewModel_HiltModules.KeyModule.class,
          TestPrepLectureUIViewModel_HiltModules.KeyModule.class,
          TestPrepTopicalTestUIViewModel_HiltModules.KeyModule.class,
          TestPrepVideoLessonsUIViewModel_HiltModules.KeyModule.class,
          TestPrepViewModel_HiltModules.KeyModule.class,
          TestsEcatUIViewModel_HiltModules.KeyModule.class,
          TestsViewModel_HiltModules.KeyModule.class,
          TopicalTestScoreboardUIViewModel_HiltModules.KeyModule.class,
          TopicalTestScoreboardViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Empty builder whose methods all come from ActivityRetainedComponentBuilder; it is the target
    // of the @Binds in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {	}
  }

  /**
   * View-model subcomponent. A new one is built through the builder that ActivityRetainedC binds,
   * and HiltViewModelFactory reads its bindings through ViewModelFactoriesEntryPoint. The
   * BindsModule entries match the KeyModule entries on ActivityRetainedC one for one, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is added beside them. Because this component
   * hangs off ActivityRetainedC, a view model constructor can request a binding from any module on
   * SingletonC, such as NetworkClientModule, or a retained binding, but not one found only in
   * ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          AllCompletedTestsUIViewModel_HiltModules.BindsModule.class,
          AllTestsInProgressUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyChapterUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyCoursesUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyLectureUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyPastPaperTestsUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyStartTestViewModel_HiltModules.BindsModule.class,
          CourseJourneyTestViewModel_HiltModules.BindsModule.class,
          CourseJourneyTopicTestUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyTopicUIViewModel_HiltModules.BindsModule.class,
          CourseJourneyViewModel_HiltModules.BindsModule.class,
          DashboardUIViewModel_HiltModules.BindsModule.class,
          DiagnosticTestUIViewModel_HiltModules.BindsModule.class,
          DoubtSolveUIViewModel_HiltModules.BindsModule.class,
          DoubtsUIViewModel_HiltModules.BindsModule.class,
          EcatCoursesUIViewModel_HiltModules.BindsModule.class,
          EcatFullTestUIViewModel_HiltModules.BindsModule.class,
          EcatGrandTestSubjectsViewModel_HiltModules.BindsModule.class,
          EcatGrandTestUIViewModel_HiltModules.BindsModule.class,
          EcatScoreboardUIViewModel_HiltModules.BindsModule.class,
          EcatTopicTestUIViewModel_HiltModules.BindsModule.class,
          FullTestScoreboardUIViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenCourseJourneyUIViewModel_HiltModules.BindsModule.class,
          HomeScreenTraditionalUIViewModel_HiltModules.BindsModule.class,
          HomeScreenUIViewModel_HiltModules.BindsModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          LoginUIViewModel_HiltModules.BindsModule.class,
          MdcatCoursesViewModel_HiltModules.BindsModule.class,
          MdcatFullTestsUIViewModel_HiltModules.BindsModule.class,
          MdcatTopicTestsUIViewModel_HiltModules.BindsModule.class,
          MonetizationUIViewModel_HiltModules.BindsModule.class,
          NotesSectionsUIViewModel_HiltModules.BindsModule.class,
          NotesUIViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingUIViewModel_HiltModules.BindsModule.class,
          ProfileUIViewModel_HiltModules.BindsModule.class,
          QuestionBankUIViewModel_HiltModules.BindsModule.class,
          SavedVideosViewModel_HiltModules.BindsModule.class,
          ScientificCalculatorViewModel_HiltModules.BindsModule.class,
          TestMdcatUiViewModel_HiltModules.BindsModule.class,
          TestPrepFullTestUIViewModel_HiltModules.BindsModule.class,
          TestPrepLectureUIViewModel_HiltModules.BindsModule.class,
          TestPrepTopicalTestUIViewModel_HiltModules.BindsModule.class,
          TestPrepVideoLessonsUIViewModel_HiltModules.BindsModule.class,
          TestPrepViewModel_HiltModules.BindsModule.class,
          TestsEcatUIViewModel_HiltModules.BindsModule.class,
          TestsViewModel_HiltModules.BindsModule.class,
          TopicalTestScoreboardUIViewModel_HiltModules.BindsModule.class,
          TopicalTestScoreboardViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Empty builder; ViewModelComponentBuilder supplies all of its methods, and
    // ViewModelCBuilderModule binds it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {	}
  }

  /**
   * View-level subcomponent with no modules and no injector supertypes, so a view's graph holds
   * only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty builder inheriting from ViewComponentBuilder; ViewCBuilderModule points the Hilt
     * builder type at it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {	}
  }

  /**
   * Fragment-level subcomponent under ActivityC. FragmentEntryPoint exposes a fragment's default
   * view-model factories, and the view-with-fragment entry point exposes the builder from its one
   * module. Only the three fragments whose injectors are listed here get field injection; any
   * other fragment needs its injector added to this list.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      VideoLecturesBookmarkFragment_GeneratedInjector,
      SolvedDoubtsFragment_GeneratedInjector,
      StarredDoubtsFragment_GeneratedInjector {
    /**
     * Empty builder whose methods come from FragmentComponentBuilder; FragmentCBuilderModule on
     * ActivityC binds it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {	}
  }

  /**
   * Like ViewC, this subcomponent declares no modules or injectors. It differs only in where it
   * sits: below FragmentC, so its graph also sees fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty builder inheriting from ViewWithFragmentComponentBuilder; FragmentC reaches it through
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {	}
  }

  @Component(
      modules = {
          AmplifyModule.class,
          ApiModule.class,
          ApplicationContextModule.class,
          AuthApiModule.class,
          DaakiyaApiModule.class,
          DaakiyaModule.class,
          DeeplinkApiModule.class,
          HaazirApiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MixpanelClientModule.class,
          MonetizationApiModule.class,
          NetworkClientModule.class,
          ServicesModule.class,
          StatsigModule.class,
          StorageClientModule.class,
          TestApiModule.class,
          VideoLecturesApiModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FenmedorApplication_GeneratedInjector {
  }

  /**
   * Service-level subcomponent whose only parent is SingletonC. It declares no modules and no
   * injector supertypes, so no service class receives injected fields through it, and its graph
   * holds only the singleton bindings it inherits.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {	}
  }
}
