/*
 * Adds three things to DoubtSolveViewModel: finding the solved-doubt id for the screen, holding
 * the player's fullscreen state, and turning UI callbacks into analytics events sent through
 * analyticsService. The id comes either from a deeplink intent or from the SavedStateHandle
 * captured at construction. searchDoubt is the one method with a real data path. It starts a
 * timer, emits Loading, and runs the inherited initiateDoubtSearch. It then fetches payment status
 * and search-result data to build a solution-time event, and finally emits Success or Error. Most
 * other public methods only map their arguments into one event object and send it, with no shared
 * state beyond the fullscreen LiveData.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.doubtsolve.DoubtSolveViewModel
import io.fenmedor.features.doubtsolve.models.DoubtQuerySubmitModel
import io.fenmedor.features.doubtsolve.ui.event.ActiveDoubtSolveEvent
import io.fenmedor.features.doubtsolve.ui.event.AlreadyActiveDoubtEvent
import io.fenmedor.features.doubtsolve.ui.event.AutoToManualSolEvent
import io.fenmedor.features.doubtsolve.ui.event.CaptureScreenEvent
import io.fenmedor.features.doubtsolve.ui.event.CropPhotoEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtFreeLeftEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtHistoryClickEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtOptionEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtPaywallNotNowEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSearchAnalyticObject
import io.fenmedor.features.doubtsolve.ui.event.DoubtSearchVideoSelectedEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSolveAutoVideoFeedBackEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSolveFreePopupEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSolveManualVideoFeedBackEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSolvePaywallEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtSolveShareEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtUpgradeEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtVideoWatchEndEvent
import io.fenmedor.features.doubtsolve.ui.event.DoubtVideoWatchStartEvent
import io.fenmedor.features.doubtsolve.ui.event.FloatingButtonClickEvent
import io.fenmedor.features.doubtsolve.ui.event.HelpDoubtSolveEvent
import io.fenmedor.features.doubtsolve.ui.event.JaldiJawabPayenEvent
import io.fenmedor.features.doubtsolve.ui.event.ManualConfirmPopupEvent
import io.fenmedor.features.doubtsolve.ui.event.ManualDetailsCancelEvent
import io.fenmedor.features.doubtsolve.ui.event.ManualDetailsContinueEvent
import io.fenmedor.features.doubtsolve.ui.event.ManualDetailsSubmitEvent
import io.fenmedor.features.doubtsolve.ui.event.ManualOptionEvent
import io.fenmedor.features.doubtsolve.ui.event.MdcatExpiryEvent
import io.fenmedor.features.doubtsolve.ui.event.PhotoGalleryEvent
import io.fenmedor.features.doubtsolve.ui.event.QueryActiveScreenEvent
import io.fenmedor.features.doubtsolve.ui.event.QueryHomeScreenEvent
import io.fenmedor.features.doubtsolve.ui.event.QueryRetractEvent
import io.fenmedor.features.doubtsolve.ui.event.RatingDoubtSolveEngineEvent
import io.fenmedor.features.doubtsolve.ui.event.RatingDoubtSolveManualEvent
import io.fenmedor.features.doubtsolve.ui.event.RequestKhaasSolutionEvent
import io.fenmedor.features.doubtsolve.ui.event.SearchDoubtSolveEvent
import io.fenmedor.features.doubtsolve.ui.event.SolutionTimeDoubtSolveEngine
import io.fenmedor.features.doubtsolve.ui.event.SolutionTimeManualEvent
import io.fenmedor.features.doubtsolve.ui.event.TakePhotoEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.BuyNowDsEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.DoubtAskedEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.DoubtLimitReachedEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.DoubtSolveStarEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.EnableCameraAccessEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.ProductExpiryEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.MdcatUnlockEvent
import io.fenmedor.features.videolectures.ui.event.VideoBackwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoForwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoFullscreenEvent
import io.fenmedor.features.videolectures.ui.event.VideoPauseEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveException
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.MonetizationException
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The injected constructor keeps only savedStateHandle and analyticsService as its own properties.
 * Every other service is passed straight to DoubtSolveViewModel. That means searches, payment
 * status and query timing all go through base-class methods that use those services.
 */
@Suppress("LongParameterList")
class DoubtSolveUIViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    service: DoubtSolveService,
    authService: AuthService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    private val analyticsService: AnalyticsService,
    deeplinkService: DeeplinkService,
) : DoubtSolveViewModel(service, authService, academicsService, monetizationService, userService, deeplinkService) {

    /**
     * Read once when the view model is created, under the key "solvedDoubtID". It is null when the
     * navigation arguments or saved state do not hold that key. It does not change afterwards.
     */
    val solvedDoubtID = savedStateHandle.get<String>("solvedDoubtID")

    /**
     * The intent action picks the source. For ACTION_VIEW the id comes only from the intent's data
     * uri, even when saved state holds an id. Any other action, or a null intent (whose action is
     * then null), uses the saved-state value. For example, a VIEW intent whose host lacks
     * "fenmedor" returns "" even if solvedDoubtID is set.
     */
    fun getSolvedDoubtID(appLinkIntent: Intent?): String {
        val appLinkAction = appLinkIntent?.action
        printLog("getSolvedDoubtID action", appLinkAction)
        printLog("getSolvedDoubtID solvedDoubtID", solvedDoubtID)
        return if (Intent.ACTION_VIEW == appLinkAction) {
            printLog("getSolvedDoubtID data", appLinkIntent?.data)
            // The deeplink is parsed twice, once here for the log and once for the return value.
            // Both parses read the same uri, so they give the same string.
            printLog("getSolvedDoubtID solvedDoubtIDDD", getSolvedDoubtIDFromDeeplink(appLinkIntent?.data))
            getSolvedDoubtIDFromDeeplink(appLinkIntent?.data)
        } else {
            // A missing saved-state id becomes "", so callers always get a non-null String and
            // must treat empty as "no id".
            solvedDoubtID.orEmpty()
        }
    }

    /**
     * Reads the solvedDoubtID query parameter from a fenmedor deeplink.
     *
     * @return the solved doubt id, or an empty string if none is found
     */
    private fun getSolvedDoubtIDFromDeeplink(uri: Uri?): String {
        // The host test is a substring match, so any host containing "fenmedor" is accepted. A null
        // uri or null host gives an empty string, and so does a missing query parameter.
        return if ((uri?.host ?: "").contains("fenmedor")) {
            uri?.getQueryParameter("solvedDoubtID") ?: ""
        } else {
            ""
        }
    }

    /**
     * Has no initial value, so observers of fullscreenLiveData receive nothing until
     * setFullscreenState is first called.
     */
    private val _fullscreenLiveData = MutableLiveData<Boolean>()
    val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData

    /**
     * The fullscreen analytics event is sent only when entering fullscreen, and before the new
     * value is published. Leaving fullscreen updates the LiveData but sends no event. Assigning
     * value is a LiveData setValue call, so this must run on the main thread.
     */
    fun setFullscreenState(value: Boolean) {
        if (value) {
            onVideoFullscreenEvent()
        }
        _fullscreenLiveData.value = value
    }

    /**
     * Private and reached only through setFullscreenState(true). The video_type tag "DoubtSolve"
     * matches the other player events further down.
     */
    private fun onVideoFullscreenEvent() {
        analyticsService.sendEvent(
            VideoFullscreenEvent(
                video_type = "DoubtSolve"
            )
        )
    }

    /**
     * There are two overloads for the two lesson shapes, DoubtLessonModel and SolvedDoubtModel. A
     * null model sends nothing. The length is sent as the string form of durationInMinutes(). The
     * SolvedDoubtModel overload replaces a null lessonID with "".
     */
    fun videoStartEvent(doubtLessonModel: DoubtLessonModel?) {
        doubtLessonModel ?: return
        analyticsService.sendEvent(
            DoubtVideoWatchStartEvent(
                video_id = doubtLessonModel.id,
                video_length = doubtLessonModel.durationInMinutes().toString()
            )
        )
    }

    fun videoStartEvent(solvedDoubtModel: SolvedDoubtModel?) {
        solvedDoubtModel ?: return

        analyticsService.sendEvent(
            DoubtVideoWatchStartEvent(
                video_id = solvedDoubtModel.lessonID.orEmpty(),
                video_length = solvedDoubtModel.durationInMinutes().toString()
            )
        )
    }

    /**
     * watch_time is currentPosition divided by 1000.0, sent as a decimal string. For example,
     * 90500 becomes "90.5". The video id and length follow the same rules as videoStartEvent.
     */
    fun videoEndEvent(solvedDoubtModel: SolvedDoubtModel?, currentPosition: Long) {
        solvedDoubtModel ?: return

        analyticsService.sendEvent(
            DoubtVideoWatchEndEvent(
                video_id = solvedDoubtModel.lessonID.orEmpty(),
                video_length = solvedDoubtModel.durationInMinutes().toString(),
                watch_time = (currentPosition / 1000.0).toString()
            )
        )
    }

    /**
     * Same as the SolvedDoubtModel overload above, except that DoubtLessonModel's id is used
     * without an orEmpty fallback.
     */
    fun videoEndEvent(doubtLessonModel: DoubtLessonModel?, currentPosition: Long) {
        doubtLessonModel ?: return
        analyticsService.sendEvent(
            DoubtVideoWatchEndEvent(
                video_id = doubtLessonModel.id,
                video_length = doubtLessonModel.durationInMinutes().toString(),
                watch_time = (currentPosition / 1000.0).toString()
            )
        )
    }

    fun mdcatExpireEvent() {
        analyticsService.sendEvent(MdcatExpiryEvent())
    }

    /**
     * The caller supplies both counts directly. Compare onDoubtFreeLeftEvent, which reads them
     * from a tickets model.
     */
    fun onDoubtUpgradeEvent(totalFreeDoubts: Int, freeDoubtsLeft: Int) {
        analyticsService.sendEvent(DoubtUpgradeEvent(totalFreeDoubts, freeDoubtsLeft))
    }

    /**
     * A null tickets model, or a null count inside it, is replaced through orDefault. The event is
     * therefore still sent rather than skipped.
     */
    fun onDoubtFreeLeftEvent(userTickets: UserTicketsModel?) {
        analyticsService.sendEvent(
            DoubtFreeLeftEvent(
                totalFreeDoubts = userTickets?.maxTickets.orDefault(),
                freeDoubtsLeft = userTickets?.remainingTickets.orDefault()
            )
        )
    }

    /**
     * The parameter names do not match the event fields. source goes into element and state goes
     * into solutionTime.
     */
    fun onActiveDoubtSolveEvent(source: String, state: String) {
        analyticsService.sendEvent(
            ActiveDoubtSolveEvent(
                element = source,
                solutionTime = state
            )
        )
    }

    fun doubtSolvePaywallEvent() {
        analyticsService.sendEvent(DoubtSolvePaywallEvent())
    }

    fun doubtSolvePaywallNotNowEvent() {
        analyticsService.sendEvent(DoubtPaywallNotNowEvent())
    }

    /**
     * A null query state is reported as the literal "NONE_SUBMITTED", so the event always carries
     * a value.
     */
    fun alreadyActiveDoubtEvent(queryState: String?) {
        analyticsService.sendEvent(AlreadyActiveDoubtEvent(queryState ?: "NONE_SUBMITTED"))
    }

    fun onAutoToManualSolEvent() {
        analyticsService.sendEvent(AutoToManualSolEvent())
    }

    fun onCaptureScreenEvent() {
        analyticsService.sendEvent(CaptureScreenEvent())
    }

    /**
     * Only SUBSCRIBED maps to "yes". A null status, or any other status, is reported as "no".
     */
    fun onCropPhotoEvent(paymentStatus: UserPaymentStatusModel?) {
        analyticsService.sendEvent(
            CropPhotoEvent(if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED) "yes" else "no")
        )
    }

    /**
     * A null product sends nothing. real_price is the product's oldPrice and discounted_price is
     * its current price. discount depends on isDiscount(), and payment_method is always "in_app".
     */
    fun onBuyNowDsEvent(product: ProductModel?, source: String) {
        product ?: return
        analyticsService.sendEvent(
            BuyNowDsEvent(
                payment_method = "in_app",
                product_name = product.name,
                real_price = product.price.oldPrice,
                discounted_price = product.price.price,
                discount = if (product.isDiscount()) "yes" else "no",
                source = source,
                descriptive_name = product.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * The free-doubt count is sent as its decimal string, so 3 becomes "3".
     */
    fun logDoubtAskedEvent(freeDoubts: Int) {
        analyticsService.sendEvent(DoubtAskedEvent(free_doubts = freeDoubts.toString()))
    }

    fun onDoubtLimitReachedEvent() {
        analyticsService.sendEvent(DoubtLimitReachedEvent())
    }

    fun onPhotoGalleryEvent() {
        analyticsService.sendEvent(PhotoGalleryEvent())
    }

    fun logStarEvent(doubtName: String) {
        analyticsService.sendEvent(DoubtSolveStarEvent(doubt_name = doubtName))
    }

    fun onProductExpiryEvent(expiry: String) {
        analyticsService.sendEvent(ProductExpiryEvent(expiry))
    }

    fun onEnableCameraAccessEvent() {
        analyticsService.sendEvent(EnableCameraAccessEvent())
    }

    fun onJaldiJawabPayenEvent() {
        analyticsService.sendEvent(JaldiJawabPayenEvent())
    }

    fun onManualConfirmPopupEvent(option: String) {
        analyticsService.sendEvent(ManualConfirmPopupEvent(option))
    }

    /**
     * The auto-to-manual flag is turned into "yes"/"no" strings here and in the other
     * manual-detail events. It is never sent as a Boolean.
     */
    fun onManualDetailsCancelEvent(autoToManual: Boolean) {
        analyticsService.sendEvent(ManualDetailsCancelEvent(if (autoToManual) "yes" else "no"))
    }

    fun onManualDetailsContinueEvent(subject: String, grade: String, autoToManual: Boolean) {
        analyticsService.sendEvent(
            ManualDetailsContinueEvent(
                subject = subject,
                grade = grade,
                auto_to_manual = if (autoToManual) "yes" else "no"
            )
        )
    }

    fun onManualOptionEvent(option: String, autoToManual: Boolean) {
        analyticsService.sendEvent(ManualOptionEvent(if (autoToManual) "yes" else "no", option))
    }

    /**
     * Subject, board, email and user name are null-guarded with orEmpty. grade.name is passed as
     * it is.
     */
    fun onManualDetailsSubmitEvent(model: DoubtQuerySubmitModel, autoToManual: Boolean) {
        analyticsService.sendEvent(
            ManualDetailsSubmitEvent(
                if (autoToManual) "yes" else "no",
                model.subject.name.orEmpty(),
                model.grade.name,
                model.email.orEmpty(),
                model.board.name.orEmpty(),
                model.userName.orEmpty()
            )
        )
    }

    fun onMdcatUnlockEvent(source: String) {
        analyticsService.sendEvent(MdcatUnlockEvent(source))
    }

    fun onEcatUnlockEvent(source: String) {
        analyticsService.sendEvent(EcatUnlockEvent(source))
    }

    fun logQueryDoubtActiveScreen() {
        analyticsService.sendEvent(QueryActiveScreenEvent())
    }

    fun onRatingDoubtSolveManualEvent(rating: String, videoId: String, videoName: String) {
        analyticsService.sendEvent(RatingDoubtSolveManualEvent(rating, videoId, videoName))
    }

    fun onRatingDoubtSolveEngineEvent(rating: String, videoId: String, videoName: String) {
        analyticsService.sendEvent(RatingDoubtSolveEngineEvent(rating, videoId, videoName))
    }

    fun onRequestKhaasSolutionEvent() {
        analyticsService.sendEvent(RequestKhaasSolutionEvent())
    }

    fun onSearchDoubtSolveEvent(source: String) {
        analyticsService.sendEvent(SearchDoubtSolveEvent(source))
    }

    /**
     * Private; the only caller is onSearchDoubtResponseEvent. The paid flag becomes "yes"/"no",
     * while sample_question keeps the raw Boolean. Subject, chapter, exercise, question and grade
     * come from the DoubtSearchAnalyticObject built from the first result lesson.
     */
    private fun onSolutionTimeDoubtSolveEngine(
        isPaidUser: Boolean,
        isSampleFlow: Boolean,
        solutionTimeSeconds: Int,
        properties: DoubtSearchAnalyticObject,
        firstSolvedVideoSource: String
    ) {
        val event = SolutionTimeDoubtSolveEngine(
            ds_paid = if (isPaidUser) "yes" else "no",
            file_name = properties.fileName,
            seconds_taken_for_response = solutionTimeSeconds,
            video_name = properties.videoName,
            sample_question = isSampleFlow,
            subject = properties.subjectID,
            chapter_name = properties.chapterNo,
            exercise_number = properties.exercise,
            question_number = properties.question,
            grade_name = properties.grade,
            doubt_source = firstSolvedVideoSource
        )

        analyticsService.sendEvent(event)
    }

    /**
     * Makes two more service calls after a search: the payment status, and the stored search
     * result for questionID. Either one can throw the declared exceptions, which searchDoubt
     * catches and only logs. Only the first lesson is used. An empty lesson list passes null to
     * getDoubtAnalyticObject.
     */
    @Throws(GraphqlException::class, DoubtSolveException::class, MonetizationException::class)
    private suspend fun onSearchDoubtResponseEvent(
        source: String,
        questionID: String,
        isSampleQuestion: Boolean,
        doubtStartTimerTimestamp: Long,
    ) {
        val paymentStatus = fetchDoubtSolvePaymentStatus()
        val doubtSearchResultData = getDoubtSearchResultData(questionID)
        val lesson = doubtSearchResultData.lessons.firstOrNull()
        val properties = DoubtSearchAnalyticObject.getDoubtAnalyticObject(
            lesson = lesson
        )
        // Calculate the elapsed time in seconds
        val solutionTimeSeconds = ((System.currentTimeMillis() - doubtStartTimerTimestamp) / 1000).toInt()
        // The elapsed time uses integer division, so it truncates. A start at 1,000,000 ms read at
        // 1,004,750 ms gives 4750 / 1000 = 4 seconds. The total also includes the payment-status
        // and result lookups made above.
        onSolutionTimeDoubtSolveEngine(
            isPaidUser = paymentStatus == UserPaymentStatusModel.SUBSCRIBED,
            isSampleFlow = isSampleQuestion,
            solutionTimeSeconds = solutionTimeSeconds,
            properties = properties,
            firstSolvedVideoSource = source
        )
    }

    /**
     * Each call returns a new LiveData. The liveData builder starts the search when that LiveData
     * gets an active observer. Observers see Loading, and then either Success or Error. Errors
     * carry only the exception message.
     */
    fun searchDoubt(
        source: String,
        file: File,
        doubtType: UserDoubtTypeModel
    ): LiveData<RequestResponse<DoubtSearchResultModel>> = liveData {
        // Taken before Loading is emitted and before the search starts. The reported solution time
        // therefore covers the whole search and the analytics lookups.
        val doubtStartTimerTimestamp = System.currentTimeMillis()
        emit(RequestResponse.Loading())
        try {
            // Inherited from DoubtSolveViewModel. If it throws, control jumps to the outer catch:
            // no analytics event is sent and Error is emitted.
            val searchResultModel = initiateDoubtSearch(
                file = file,
                doubtType,
            )

            // The analytics step runs before Success is emitted. If its payment-status or result
            // lookup throws, the failure is logged and the search result is still emitted.
            try {
                onSearchDoubtResponseEvent(
                    source,
                    questionID = searchResultModel.questionID,
                    isSampleQuestion = doubtType == UserDoubtTypeModel.SAMPLE_FLOW,
                    doubtStartTimerTimestamp = doubtStartTimerTimestamp
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the catch below does not log it as an analytics
                // failure. It then reaches the outer catch like any other exception.
                throw e
            } catch (e: Exception) {
                printLog("searchDoubt analytics", e.message)
            }

            // Emitted only after the analytics step finishes or fails. The UI keeps showing
            // Loading while the payment-status and result lookups run.
            emit(RequestResponse.Success(data = searchResultModel))
        } catch (e: Exception) {
            // An exception with a null message produces an Error with an empty string. Observers
            // cannot rely on the message to tell failures apart.
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    /**
     * The elapsed time comes from the base class's getDoubtQueryTimeElapsedInSeconds. A result of
     * exactly 0 sends no event at all. Unlike the engine event, doubt_source here is always
     * "doubt_manual". A null solution gives an empty video_name.
     */
    fun onSolutionTimeManualEvent(isPaidUser: Boolean, query: DoubtQueryModel) {
        val solutionTimeSeconds = getDoubtQueryTimeElapsedInSeconds()
        if (solutionTimeSeconds == 0) return

        val event = SolutionTimeManualEvent(
            ds_paid = if (isPaidUser) "yes" else "no",
            query_id = query.id,
            video_id = query.solutionID,
            seconds_taken_for_response = solutionTimeSeconds,
            video_name = query.solution?.name.orEmpty(),
            doubt_source = "doubt_manual"
        )

        analyticsService.sendEvent(event)
    }

    /**
     * The question id comes from the caller rather than from the model, and the sample flag is
     * passed through as a Boolean.
     */
    fun videoSelectedEvent(
        model: DoubtLessonModel,
        isSampleQuestion: Boolean,
        questionId: String
    ) {
        analyticsService.sendEvent(
            DoubtSearchVideoSelectedEvent(
                videoId = model.id,
                isSampleFlow = isSampleQuestion,
                videoName = model.name,
                questionId = questionId
            )
        )
    }

    fun onDoubtFreeLeftPopupEvent(option: String) {
        analyticsService.sendEvent(DoubtSolveFreePopupEvent(option))
    }

    fun onDoubtOptionsEvent() {
        analyticsService.sendEvent(DoubtOptionEvent())
    }

    fun onDoubtSolveShareEvent() {
        analyticsService.sendEvent(DoubtSolveShareEvent())
    }

    fun onDoubtSolveAutoVideoFeedBackEvent(videoUniqueId: String, text: String) {
        analyticsService.sendEvent(DoubtSolveAutoVideoFeedBackEvent(videoUniqueId, text))
    }

    fun onDoubtSolveManualVideoFeedBackEvent(videoUniqueId: String, text: String) {
        analyticsService.sendEvent(DoubtSolveManualVideoFeedBackEvent(videoUniqueId, text))
    }

    fun onFloatingButtonClick(doubtStatus: String) {
        analyticsService.sendEvent(FloatingButtonClickEvent(doubtStatus))
    }

    fun onHelpDoubtSolveClick() {
        analyticsService.sendEvent(HelpDoubtSolveEvent())
    }

    fun onDoubtHistoryScreenEvent() {
        analyticsService.sendEvent(DoubtHistoryClickEvent())
    }

    /**
     * RETRACTED is reported under the label "CANCELLABLE". Every other DoubtStateModel is reported
     * by its enum name.
     */
    fun onQueryHomeScreenEvent(queryStatus: DoubtStateModel) {
        analyticsService.sendEvent(
            QueryHomeScreenEvent(
                query_status = if (queryStatus == DoubtStateModel.RETRACTED) "CANCELLABLE" else queryStatus.name
            )
        )
    }

    fun onQueryRetractEvent() {
        analyticsService.sendEvent(QueryRetractEvent())
    }

    fun onTakePhotoEvent() {
        analyticsService.sendEvent(TakePhotoEvent())
    }

    /**
     * The seek events are public and tagged "DoubtSolve", like the fullscreen, play and pause
     * events.
     */
    fun onVideoBackwardEvent() {
        analyticsService.sendEvent(VideoBackwardEvent(video_type = "DoubtSolve"))
    }

    fun onVideoForwardEvent() {
        analyticsService.sendEvent(VideoForwardEvent(video_type = "DoubtSolve"))
    }

    private fun onVideoPauseEvent() {
        analyticsService.sendEvent(VideoPauseEvent(video_type = "DoubtSolve"))
    }

    private fun onVideoPlayEvent() {
        analyticsService.sendEvent(VideoPlayEvent(video_type = "DoubtSolve"))
    }

    /**
     * The one entry point for player play/pause changes. true sends a play event and false sends a
     * pause event. The two private senders above are reachable only through here.
     */
    fun onIsVideoPlayingChangedEvent(playing: Boolean) {
        if (playing) {
            onVideoPlayEvent()
        } else {
            onVideoPauseEvent()
        }
    }
}
