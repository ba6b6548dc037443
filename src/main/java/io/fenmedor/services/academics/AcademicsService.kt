/*
 * Reads academic catalogue data from AcademicsRepository and wraps each raw record in its model.
 * List calls treat a null list as empty and drop null entries. Grade groups, boards and past
 * papers are also sorted by position. Single-record calls throw GraphqlException naming the id
 * when the record is missing. Past-paper access is built in layers: getPastPapers, then
 * getEnabledPastPapers filters it, then getQuestionBanks flattens the result. AuthService supplies
 * the user id sent with PDF requests.
 */
package io.fenmedor.services.academics

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AppSliderModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.GradeModel
import io.fenmedor.services.academics.models.PastPaperModel
import io.fenmedor.services.academics.models.QuestionBankModel
import io.fenmedor.services.academics.models.SignedPdfModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import io.fenmedor.services.academics.repository.AcademicsRepository
import io.fenmedor.services.auth.AuthService
import javax.inject.Inject

class AcademicsService @Inject constructor(
    private val repository: AcademicsRepository,
    private val authService: AuthService
) {

    /**
     * Example: repository groups at positions 2, null and 1 come back as the two groups ordered 1,
     * 2. A null list gives an empty one, not an error.
     */
    @Throws(GraphqlException::class)
    suspend fun getGradeGroups(): List<UserGradeGroupModel> =
        repository.getGradeGroups().orEmpty().filterNotNull().map { UserGradeGroupModel(it) }.sortedBy { it.position }

    /**
     * getFlowType reaches this only when the board names no flow, so an unknown group id makes
     * getFlowType fail only in that case.
     */
    @Throws(GraphqlException::class)
    suspend fun getGradeGroup(id: String): UserGradeGroupModel =
        UserGradeGroupModel(repository.getGradeGroupByID(id) ?: throw GraphqlException("No grade group $id"))

    @Throws(GraphqlException::class)
    suspend fun getBoards(): List<BoardModel> =
        repository.getBoards().orEmpty().filterNotNull().map { BoardModel(it) }.sortedBy { it.position }

    @Throws(GraphqlException::class)
    suspend fun getBoard(id: String): BoardModel =
        BoardModel(repository.getBoardByID(id) ?: throw GraphqlException("No board $id"))

    /**
     * The grade of a grade group; null when the group has none.
     */
    @Throws(GraphqlException::class)
    suspend fun getGrade(userGradeGroupID: String): GradeModel? =
        repository.getGrade(userGradeGroupID)?.firstOrNull { it != null }?.let { GradeModel(it) }

    /**
     * A chosen board's flow decides; without a board, or when the board names none, the grade
     * group's flow does; UNKNOWN when neither names one.
     */
    @Throws(GraphqlException::class)
    suspend fun getFlowType(gradeGroupID: String, boardID: String?): AppFlowModel {
        // A null or empty boardID skips the board lookup. Any other id must exist, or getBoard
        // throws instead of falling back to the group.
        val boardFlow = if (boardID.isNullOrEmpty()) null else getBoard(boardID).appFlowType
        // Example: a null board flow with the group flow set gives the group's flow; both null
        // gives UNKNOWN.
        return boardFlow ?: getGradeGroup(gradeGroupID).appFlowType ?: AppFlowModel.UNKNOWN
    }

    /**
     * Kept in repository order, with no position sort.
     */
    @Throws(GraphqlException::class)
    suspend fun getAppSliders(gradeGroupID: String): List<AppSliderModel> =
        repository.getAppSliders(gradeGroupID).orEmpty().filterNotNull().map { AppSliderModel(it) }

    @Throws(GraphqlException::class)
    suspend fun getSubject(subjectID: String): SubjectModel =
        SubjectModel(repository.getSubject(subjectID) ?: throw GraphqlException("No subject $subjectID"))

    /** A grade's subjects, as the course journey lists them. */
    @Throws(GraphqlException::class)
    suspend fun getSubjects(gradeID: String): List<SubjectModel> =
        repository.getSubjects(gradeID).orEmpty().filterNotNull().map { SubjectModel(it) }

    /** A subject's chapters (topics). */
    @Throws(GraphqlException::class)
    suspend fun getTopics(subjectID: String): List<TopicModel> =
        repository.getTopics(subjectID).orEmpty().filterNotNull().map { TopicModel(it) }

    @Throws(GraphqlException::class)
    suspend fun getTopic(id: String): TopicModel =
        TopicModel(repository.getTopic(id) ?: throw GraphqlException("No topic $id"))

    /**
     * This position order carries into getEnabledPastPapers and, through it, into the order of
     * getQuestionBanks.
     */
    @Throws(GraphqlException::class)
    suspend fun getPastPapers(): List<PastPaperModel> =
        repository.getPastPapers().orEmpty().filterNotNull().map { PastPaperModel(it) }.sortedBy { it.position }

    /**
     * The user's own papers, which the question bank opens as bought: those the signed-in user's
     * access grants, and the free ones (no product on sale).
     */
    @Throws(GraphqlException::class)
    suspend fun getEnabledPastPapers(): List<PastPaperModel> =
        getPastPapers().filter { it.availabilityModel == AvailabilityModel.AVAILABLE && (it.product == null || it.access?.granted == true) }

    @Throws(GraphqlException::class)
    suspend fun getPastPaper(pastPaperID: String): PastPaperModel =
        PastPaperModel(repository.getPastPaper(pastPaperID) ?: throw GraphqlException("No past paper $pastPaperID"))

    /**
     * Example: an available free paper and an available paper whose access is not granted yield
     * only the first paper's question banks.
     */
    @Throws(GraphqlException::class)
    suspend fun getQuestionBanks(): List<QuestionBankModel> =
        getEnabledPastPapers().flatMap { it.questionBank }

    /**
     * Signed for the signed-in user; the server refuses a locked paper the user has not bought.
     */
    @Throws(GraphqlException::class)
    suspend fun getPastPaperPdfUrls(pastPaperID: String): List<SignedPdfModel> =
        repository.getPastPaperPdfUrls(pastPaperID, authService.getUserID() ?: "").orEmpty().filterNotNull()

    /**
     * The question bank page of a topic.
     */
    fun getPdfUrl(topicID: String): String = "$questionBankURL$topicID"

    companion object {
        /**
         * getPdfUrl joins this prefix and the topic id as they are, with no encoding or separator
         * added.
         */
        private const val questionBankURL = "https://question-bank.example/topic/"
    }
}
