/*
 * Acts as one app-wide hub for popups, bottom sheets, a toast, a video player and a back-press
 * flag, each kept in a private MutableLiveData and exposed read-only. A caller shows a component
 * by publishing its state, and hides it by publishing a copy or a fresh instance with visible set
 * to false. Setters that assign value must run on the main thread, while those using postValue may
 * be called from any thread. Each holder keeps only its last value, so a new observer gets the
 * current state at once.
 */
package io.fenmedor.core.ui.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.courses.coursejourney.subViews.UserTicketsStateModel
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveMenuState
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopupState
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState

object PopupState {
    private val generalPopupStateLiveData = MutableLiveData<DoubleButtonPopupState>()
    fun generalPopupStateLiveData(): LiveData<DoubleButtonPopupState> = generalPopupStateLiveData
    fun showGeneralPopup(popupState: DoubleButtonPopupState) { generalPopupStateLiveData.value = popupState }
    /**
     * This hides the state passed in, not the stored one, so the caller must hand over the state
     * it wants hidden. Its texts and onDismiss remain, and its button handlers become no-ops.
     */
    fun hideGeneralPopup(doubleButtonPopupState: DoubleButtonPopupState) { generalPopupStateLiveData.value = doubleButtonPopupState.toHideForm() }


    private val editProfileBottomSheetLiveData = MutableLiveData<EditProfileMenuState>()
    fun getEditProfileBottomSheetLiveData(): LiveData<EditProfileMenuState> = editProfileBottomSheetLiveData
    fun showEditProfileBottomSheet(bottomSheetState: EditProfileMenuState) { editProfileBottomSheetLiveData.value = bottomSheetState }
    /**
     * Replaces the stored state with a blank one, so the shown sheet's screen, source and
     * callbacks are dropped.
     */
    fun hideEditProfileBottomSheet() { editProfileBottomSheetLiveData.value = EditProfileMenuState(visible = false) }

    private val dsMenuStateLiveData = MutableLiveData<DoubtSolveMenuState>()
    fun getDSMenuStateLiveData(): LiveData<DoubtSolveMenuState> {
       return dsMenuStateLiveData
    }
    fun showDSMenu(popupState: DoubtSolveMenuState) { dsMenuStateLiveData.value = popupState }
    fun hideDSMenu(popupState: DoubtSolveMenuState) {
        // Only isDSPremium is kept from the shown state. Every other field is whatever that
        // constructor supplies.
        dsMenuStateLiveData.value = DoubtSolveMenuState(visible = false, isDSPremium = popupState.isDSPremium)
    }

    private val guidelinesPopStateLiveData = MutableLiveData<SingleButtonPopupState>()
    fun guidelinesPopStateLiveData(): LiveData<SingleButtonPopupState> {
        return guidelinesPopStateLiveData
    }

    fun showGuidelinesPopup(popupState: SingleButtonPopupState) {
        guidelinesPopStateLiveData.value = popupState
    }

    fun hideGuidelinesPopup(popupState: SingleButtonPopupState) {
        // Delegates to SingleButtonPopupState.toHideForm, so that method decides which fields the
        // hidden state keeps.
        guidelinesPopStateLiveData.value = popupState.toHideForm()
    }

    private val coinsReceivedPopStateLiveData = MutableLiveData<SingleButtonPopupState>()
    fun coinsReceivedPopStateLiveData(): LiveData<SingleButtonPopupState> {
        return coinsReceivedPopStateLiveData
    }

    fun showCoinsReceivedPopup(popupState: SingleButtonPopupState) {
        coinsReceivedPopStateLiveData.value = popupState
    }

    /**
     * Unlike hideGuidelinesPopup, this needs only the title and not the shown state object.
     */
    fun hideCoinsReceivedPopup(title: String) {
        // Only the title is carried over; the other fields keep their defaults or are a no-op.
        coinsReceivedPopStateLiveData.value = SingleButtonPopupState(title, false, description = null, onClick = {}, onDismiss = null)
    }

    private val saveDoubtPopupLiveData = MutableLiveData<SaveDoubtPopupState>()
    fun saveDoubtPopupLiveData(): LiveData<SaveDoubtPopupState> {
        return saveDoubtPopupLiveData
    }
    fun showSaveDoubtPopup(popupState: SaveDoubtPopupState) {
        saveDoubtPopupLiveData.value = popupState
    }

    fun hideSaveDoubtPopup() {
        saveDoubtPopupLiveData.value = SaveDoubtPopupState(visible = false)
    }

    private val courseOverviewBsLiveData = MutableLiveData<CourseOverviewState>()
        fun courseOverviewBsLiveData(): LiveData<CourseOverviewState> {
        return courseOverviewBsLiveData
    }

    fun showCourseOverviewBottomSheet(state: CourseOverviewState) {
        // If several states are posted before the main thread runs, only the last one reaches
        // observers. A show followed quickly by a hide can therefore deliver just the hide.
        courseOverviewBsLiveData.postValue(state)
    }

    fun hideCourseOverviewBottomSheet() {
        courseOverviewBsLiveData.postValue(CourseOverviewState(false))
    }

    private val _toastLiveData = MutableLiveData<CustomToastState>()
    val customToastLiveData: LiveData<CustomToastState> = _toastLiveData
    /**
     * The same call both shows and hides the toast. The state passed in decides which, since there
     * is no separate hide method.
     */
    fun toggleCustomToast(state: CustomToastState) {
        _toastLiveData.postValue(state)
    }

    private val _ecatScoreBottomSheetStateLiveData = MutableLiveData<EcatScoreBottomSheetState>()
    val ecatScoreBottomSheetStateLiveData: LiveData<EcatScoreBottomSheetState> = _ecatScoreBottomSheetStateLiveData
    fun showEcatScoreBottomSheet(state: EcatScoreBottomSheetState) {
        _ecatScoreBottomSheetStateLiveData.postValue(state)
    }
    fun hideEcatScoreBottomSheet(state: EcatScoreBottomSheetState, onTestSubmitted: Boolean = false) {
        // With onTestSubmitted false, the default, the state's hide is posted. With true,
        // hideInner is posted instead.
        _ecatScoreBottomSheetStateLiveData.postValue(if (!onTestSubmitted) state.hide() else state.hideInner())
    }

    private val _courseTestTicketsLiveData = MutableLiveData<UserTicketsStateModel>()
    val courseTestTicketsLiveData: LiveData<UserTicketsStateModel> = _courseTestTicketsLiveData
    /**
     * A null argument is ignored and the last posted tickets stay stored, so this method cannot
     * clear the value.
     */
    fun setCourseTestTickets(tickets: UserTicketsStateModel?) {
        if (tickets != null) {
            _courseTestTicketsLiveData.postValue(tickets)
        }
    }

    private val _courseUpgradeBottomSheetStateLiveData = MutableLiveData<CourseUpgradeBottomSheetState>()
    val courseUpgradeBottomSheetLiveData: LiveData<CourseUpgradeBottomSheetState> = _courseUpgradeBottomSheetStateLiveData
    fun showCourseUpgradeBottomSheet(state: CourseUpgradeBottomSheetState) {
        _courseUpgradeBottomSheetStateLiveData.postValue(state)
    }
    fun hideCourseUpgradeBottomSheet(state: CourseUpgradeBottomSheetState) {
        _courseUpgradeBottomSheetStateLiveData.postValue(state.hide())
    }




    private val _generalVideoPlayerStateLiveData = MutableLiveData<GeneralVideoPlayerState>()
    val generalVideoPlayerLiveData: LiveData<GeneralVideoPlayerState> = _generalVideoPlayerStateLiveData
    /**
     * There is only a show method, so any change to the player, including hiding it, must come
     * through a state passed here.
     */
    fun showGeneralVideoPlayer(state: GeneralVideoPlayerState) {
        _generalVideoPlayerStateLiveData.postValue(state)
    }

    private val _onBackPressedLiveData = MutableLiveData<Boolean>()
    val onBackClickedLiveData: LiveData<Boolean> = _onBackPressedLiveData
    /**
     * The flag is stored, so an observer that subscribes later still receives the last value sent.
     */
    fun onBackClicked(state: Boolean) {
        _onBackPressedLiveData.postValue(state)
    }


    private val _ratingPopupStateLiveData = MutableLiveData<RatePopupState>()
    val ratingPopupLiveData: LiveData<RatePopupState> = _ratingPopupStateLiveData
    /**
     * This assigns value instead of posting it, so it must be called on the main thread.
     */
    fun showRatingPopup(state: RatePopupState){
        _ratingPopupStateLiveData.value = state
    }
    fun hideRatingPopup(){
        _ratingPopupStateLiveData.value = RatePopupState(false)
    }
}
