/*
 * Builds Amplify GraphQL request objects for video-on-demand lessons, subjects, batches,
 * bookmarks, reactions, watch progress and live sessions. Each function pairs a fixed query
 * document with a variables map whose keys match the query's $ parameters, the type Gson should
 * decode the response into, and a GsonVariablesSerializer for the variables. List results use an
 * anonymous TypeToken subclass so the element type survives generic erasure, while single-object
 * results pass the model class directly. The object holds no state and building a request sends
 * nothing. Callers paging bookmarks must feed each returned nextToken back into the next call.
 */
package io.fenmedor.services.videolectures.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.Live
import com.amplifyframework.datastore.generated.model.VideoLessonBookmark
import com.amplifyframework.datastore.generated.model.VideoLessonProgress
import com.amplifyframework.datastore.generated.model.VideoLessonReaction
import com.amplifyframework.datastore.generated.model.VideoOnDemandBatch
import com.amplifyframework.datastore.generated.model.VideoOnDemandSubject
import com.amplifyframework.datastore.generated.model.VideoOnDemandVideoLesson
import com.google.gson.reflect.TypeToken
import io.fenmedor.services.videolectures.repository.models.ListVideoLessonBookmarkByUser

object GraphqlRequests {
    /**
     * Lists the released lessons of one topic, sorted ascending by the query's sort key, without
     * videoURL. Each lesson carries its topic's id, name and position and its subject's id.
     */
    fun listVideoOnDemandVideoLessonsByTopicWithPosition(
        topicID: String,
    ): GraphQLRequest<List<VideoOnDemandVideoLesson>> {
        // The RELEASED filter and ASC direction are fixed in the query text, so callers cannot
        // change them; only topicID varies.
        return SimpleGraphQLRequest(
            "query MyQuery(\$topicID: ID!) {\n" +
                    "  listVideoOnDemandVideoLessonsByTopicWithPosition(sortDirection: ASC, topicID: \$topicID, filter: {availability: {eq: RELEASED}}) {\n" +
                    "                items {\n" +
                    "                    id\n" +
                    "                    isPaid\n" +
                    "                    likesCount\n" +
                    "                    duration\n" +
                    "                    availability\n" +
                    "                    position\n" +
                    "                    name\n" +
                    "                    thumbnail\n" +
                    "                    videoOnDemandTopic {\n" +
                    "                      id\n" +
                    "                      name\n" +
                    "                      position\n" +
                    "                    }\n" +
                    "                    videoOnDemandSubject {\n" +
                    "                      id\n" +
                    "                    }\n" +
                    "                }\n" +
                    "              }\n" +
                    "            }",
            mapOf("topicID" to topicID),
            object : TypeToken<List<VideoOnDemandVideoLesson>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Runs the same query and filter as listVideoOnDemandVideoLessonsByTopicWithPosition but also
     * selects videoURL. Keep the two selections in step when adding fields.
     */
    fun listVideoOnDemandVideoLessonsByTopicWithPositionAndVideoURL(
        topicID: String,
    ): GraphQLRequest<List<VideoOnDemandVideoLesson>> {
        // Only the videoURL line differs from the query above, and GraphQL returns only selected
        // fields, so lessons from the other function come back with no URL.
        return SimpleGraphQLRequest(
            "query MyQuery(\$topicID: ID!) {\n" +
                    "  listVideoOnDemandVideoLessonsByTopicWithPosition(sortDirection: ASC, topicID: \$topicID, filter: {availability: {eq: RELEASED}}) {\n" +
                    "                items {\n" +
                    "                    id\n" +
                    "                    videoURL\n" +
                    "                    isPaid\n" +
                    "                    likesCount\n" +
                    "                    duration\n" +
                    "                    availability\n" +
                    "                    position\n" +
                    "                    name\n" +
                    "                    thumbnail\n" +
                    "                    videoOnDemandTopic {\n" +
                    "                      id\n" +
                    "                      name\n" +
                    "                      position\n" +
                    "                    }\n" +
                    "                    videoOnDemandSubject {\n" +
                    "                      id\n" +
                    "                    }\n" +
                    "                }\n" +
                    "              }\n" +
                    "            }",
            mapOf("topicID" to topicID),
            object : TypeToken<List<VideoOnDemandVideoLesson>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Lists a subject's lessons with no availability filter and no sort direction, so unreleased
     * lessons can appear and order is whatever the server returns. Only the topic id is selected
     * for each lesson, and neither videoURL nor subject is fetched.
     */
    fun listVideoOnDemandVideoLessonsBySubject(
        subjectID: String,
    ): GraphQLRequest<List<VideoOnDemandVideoLesson>> {
        return SimpleGraphQLRequest(
            "    query MyQuery(\$subjectID: ID!) {\n" +
                    "      listVideoOnDemandVideoLessonsBySubject(subjectID: \$subjectID) {\n" +
                    "           items {\n" +
                    "            id\n" +
                    "            isPaid\n" +
                    "            likesCount\n" +
                    "            duration\n" +
                    "            availability\n" +
                    "            position\n" +
                    "            name\n" +
                    "            thumbnail\n" +
                    "            videoOnDemandTopic {\n" +
                    "              id\n" +
                    "            }\n" +
                    "          }\n" +
                    "        }\n" +
                    "}",
            mapOf("subjectID" to subjectID),
            object : TypeToken<List<VideoOnDemandVideoLesson>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Lists a grade's batches with id, name, position, gradeID and availability. Nothing is sorted
     * or filtered here, so any ordering by position or check on availability is left to the
     * caller.
     */
    fun listVideoOnDemandBatchesByGrade(gradeID: String): GraphQLRequest<List<VideoOnDemandBatch>> {
        // A variable's declared default applies only when that variable is missing from the
        // variables map, and this map always supplies gradeID.
        return SimpleGraphQLRequest(
            "query MyQuery(\$gradeID: ID = \"badb93e3-ad52-421c-815c-40919d47d73a\") {\n" +
                    "  listVideoOnDemandBatchesByGrade(gradeID: \$gradeID) {\n" +
                    "    items {\n" +
                    "      id\n" +
                    "      name\n" +
                    "      position\n" +
                    "      gradeID\n" +
                    "      availability\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            mapOf("gradeID" to gradeID),
            object : TypeToken<List<VideoOnDemandBatch>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Lists a grade's subjects with display fields, course info and their universities. The
     * selection is wider than getVideoOnDemandSubject, which omits image, color, isNew, position
     * and universities but adds status.
     */
    fun listVideoOnDemandSubjectsByGrades(gradeID: String): GraphQLRequest<List<VideoOnDemandSubject>> {
        return SimpleGraphQLRequest(
            "query MyQuery(\$gradeID: ID = \"badb93e3-ad52-421c-815c-40919d47d73a\") {\n" +
                    "  listVideoOnDemandSubjectsByGrades(gradeID: \$gradeID) {\n" +
                    "    items {\n" +
                    "      availability\n" +
                    "      id\n" +
                    "      image\n" +
                    "      name\n" +
                    "      batchID\n" +
                    "      isNew\n" +
                    "      position\n" +
                    "      topicCount\n" +
                    "      color\n" +
                    "      courseDurationSeconds\n" +
                    "      courseInfoVideoUrl\n" +
                    "      description\n" +
                    "      accessType\n" +
                    "      universities {\n" +
                    "            id\n" +
                    "            name\n" +
                    "            nickName\n" +
                    "            availability\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            mapOf("gradeID" to gradeID),
            object : TypeToken<List<VideoOnDemandSubject>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one lesson by id, including videoURL. A single object needs no TypeToken, so the
     * model class itself is the result type, and the returned lesson has only its topic and
     * subject ids filled.
     */
    fun getVideoOnDemandVideoLesson(id: String): GraphQLRequest<VideoOnDemandVideoLesson> {
        // As in the grade queries, the id in the map overrides the default written into the query
        // text.
        return SimpleGraphQLRequest(
            "    query MyQuery(\$id: ID = \"f145b394-5c49-4498-9d01-59884cbb58a4\") {\n" +
                    "      getVideoOnDemandVideoLesson(id: \$id) {\n" +
                    "    id\n" +
                    "    videoURL\n" +
                    "    isPaid\n" +
                    "    likesCount\n" +
                    "    duration\n" +
                    "    availability\n" +
                    "    position\n" +
                    "    name\n" +
                    "    thumbnail\n" +
                    "     videoOnDemandTopic {\n" +
                    "          id\n" +
                    "        }\n" +
                    "     videoOnDemandSubject {\n" +
                    "          id\n" +
                    "     }\n" +
                    "   \n" +
                    "     }\n" +
                    "}\n            ",
            mapOf("id" to id),
            VideoOnDemandVideoLesson::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one subject's details and status by id. Topic count and course info come back, but
     * no lessons, image or universities.
     */
    fun getVideoOnDemandSubject(id: String): GraphQLRequest<VideoOnDemandSubject> {
        return SimpleGraphQLRequest(
            "query MyQuery(\$id: ID = \"7df15746-67c8-4fe3-a4a4-473ed3e5a5ca\") {\n" +
                    "  getVideoOnDemandSubject(id: \$id) {\n" +
                    "   id\n" +
                    "    name\n" +
                    "    status\n" +
                    "    courseInfoVideoUrl\n" +
                    "    courseDurationSeconds\n" +
                    "    description\n" +
                    "    accessType\n" +
                    "    availability\n" +
                    "    batchID\n" +
                    "    topicCount\n" +
                    "  }\n" +
                    "}",
            mapOf("id" to id),
            VideoOnDemandSubject::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches a reaction by its id and selects only id and reactionType, so no user or lesson
     * links are filled in the result.
     */
    fun getVideoLessonReaction(id: String): GraphQLRequest<VideoLessonReaction> {
        return SimpleGraphQLRequest(
            "query MyQuery(\$id: ID = \"\") {\n" +
                    "  getVideoLessonReaction(id: \$id) {\n" +
                    "    id\n" +
                    "    reactionType\n" +
                    "  }\n" +
                    "}",
            mapOf("id" to id),
            VideoLessonReaction::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches a bookmark by id with its owner, lesson, isActive flag and both timestamps.
     */
    fun getVideoLessonBookmark(id: String): GraphQLRequest<VideoLessonBookmark> {
        return SimpleGraphQLRequest(
            "query MyQuery(\$id: ID!) {\n" +
                    "  getVideoLessonBookmark(id: \$id) {\n" +
                    "    id\n" +
                    "    isActive\n" +
                    "    updatedAt\n" +
                    "    userID\n" +
                    "    videoLessonID\n" +
                    "    createdAt\n" +
                    "  }\n" +
                    "}",
            mapOf("id" to id),
            VideoLessonBookmark::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Returns one page of a user's active bookmarks, descending by the index's sort key, with at
     * most 10 items per page. Pass null as nextToken for the first page. Then pass the nextToken
     * from each response to get the following page, stopping when it comes back null. For example,
     * 23 active bookmarks need at least three calls.
     */
    fun listVideoLessonBookmarkByUser(
        userID: String,
        nextToken: String?,
    ): GraphQLRequest<ListVideoLessonBookmarkByUser> {
        // The response type is the ListVideoLessonBookmarkByUser class rather than a List because
        // the selection asks for both items and nextToken, and both must be decoded together.
        return SimpleGraphQLRequest(
            "query MyQuery(\$userID: ID!, \$nextToken: String,) {\n" +
                    "  listVideoLessonBookmarkByUser(userID: \$userID, nextToken: \$nextToken, limit: 10, sortDirection: DESC, filter: {isActive: {eq: true}}) {\n" +
                    "    items {\n" +
                    "      id\n" +
                    "      isActive\n" +
                    "      userID\n" +
                    "      videoLessonID\n" +
                    "    }\n" +
                    "    nextToken\n" +
                    "  }\n" +
                    "}",
            mapOf("userID" to userID, "nextToken" to nextToken),
            ListVideoLessonBookmarkByUser::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches several lessons in one call by passing the whole ids list as one variable. This
     * field returns the lessons directly rather than wrapped in items, each with videoURL and only
     * topic and subject ids.
     */
    fun listVideoOnDemandVideosByIDs(ids: List<String>): GraphQLRequest<List<VideoOnDemandVideoLesson>> {
        return SimpleGraphQLRequest(
            "query MyQuery(\$ids: [String] = \"\") {\n" +
                    "  listVideoOnDemandVideosByIDs(ids: \$ids) {\n" +
                    "       id\n" +
                    "        videoURL\n" +
                    "        isPaid\n" +
                    "        likesCount\n" +
                    "        duration\n" +
                    "        availability\n" +
                    "        position\n" +
                    "        name\n" +
                    "        thumbnail\n" +
                    "         videoOnDemandTopic {\n" +
                    "              id\n" +
                    "            }\n" +
                    "    videoOnDemandSubject {\n" +
                    "      id\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            mapOf("ids" to ids),
            object : TypeToken<List<VideoOnDemandVideoLesson>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Lists a user's progress records within one subject. userID is matched directly, while
     * subjectID is passed as an eq key condition, so only records whose subjectID equals it come
     * back. Each record carries watch time, progress and the lesson, topic and subject ids.
     */
    fun listVideoLessonProgressByUserAndSubject(
        userID: String,
        subjectID: String
    ): GraphQLRequest<List<VideoLessonProgress>> {

        // Both map keys must match the $userID and $subjectID names in the query text, or the
        // unmatched variable falls back to its declared default.
        return SimpleGraphQLRequest(
            "  query MyQuery(\$userID: ID = \"\", \$subjectID: ID = \"\") {\n" +
                    "  listVideoLessonProgressByUserAndSubject(userID: \$userID, subjectID: {eq: \$subjectID}) {\n" +
                    "    items {\n" +
                    "      id\n" +
                    "      watchTimeInSeconds\n" +
                    "      topicID\n" +
                    "      subjectID\n" +
                    "      progress\n" +
                    "      lessonID\n" +
                    "      id\n" +
                    "      createdAt\n" +
                    "      userID\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            mapOf("userID" to userID, "subjectID" to subjectID),
            object : TypeToken<List<VideoLessonProgress>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Works like listVideoLessonProgressByUserAndSubject but narrows by topicID through the eq
     * condition and returns the same fields.
     */
    fun listVideoLessonProgressByUserAndTopic(
        userID: String,
        topicID: String
    ): GraphQLRequest<List<VideoLessonProgress>> {

        return SimpleGraphQLRequest(
            " query MyQuery(\$userID: ID = \"\", \$topicID: ID = \"\") {\n" +
                    "  listVideoLessonProgressByUserAndTopic(userID: \$userID, topicID: {eq: \$topicID}) {\n" +
                    "    items {\n" +
                    "      id\n" +
                    "      watchTimeInSeconds\n" +
                    "      topicID\n" +
                    "      subjectID\n" +
                    "      progress\n" +
                    "      lessonID\n" +
                    "      id\n" +
                    "      createdAt\n" +
                    "      userID\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            mapOf("userID" to userID, "topicID" to topicID),
            object : TypeToken<List<VideoLessonProgress>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one progress record by id. Unlike the two list queries, it also selects updatedAt.
     */
    fun getVideoLessonProgress(id: String): GraphQLRequest<VideoLessonProgress> {

        return SimpleGraphQLRequest(
            " query MyQuery(\$id: ID = \"\") {\n" +
                    "  getVideoLessonProgress(id: \$id) {\n" +
                    "    createdAt\n" +
                    "    id\n" +
                    "    lessonID\n" +
                    "    progress\n" +
                    "    subjectID\n" +
                    "    topicID\n" +
                    "    updatedAt\n" +
                    "    userID\n" +
                    "    watchTimeInSeconds\n" +
                    "  }\n" +
                    "}\n",
            mapOf("id" to id),
            VideoLessonProgress::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Lists a grade's live sessions with schedule, status, link and display fields, including
     * academicGroupIDs, which getLive does not select.
     */
    fun listLivesByGrade(gradeID: String): GraphQLRequest<List<Live>> {
        return SimpleGraphQLRequest(
            "  query MyQuery(\$gradeID: ID = \"\") {\n" +
                    "  listLivesByGrade(gradeID: \$gradeID) {\n" +
                    "        items {\n" +
                    "          id\n" +
                    "          name\n" +
                    "          availability\n" +
                    "          gradeID\n" +
                    "          icon\n" +
                    "          scheduledDate\n" +
                    "          youtubeLink\n" +
                    "          color\n" +
                    "          status\n" +
                    "          subjectNames\n" +
                    "          academicGroupIDs\n" +
                    "        }\n" +
                    "      }\n" +
                    "}",
            mapOf("gradeID" to gradeID),
            object : TypeToken<List<Live>>() {}.type, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one live session by id with the same fields as listLivesByGrade except
     * academicGroupIDs, which is not requested.
     */
    fun getLive(id: String): GraphQLRequest<Live> {
        return SimpleGraphQLRequest(
            "  query MyQuery(\$id: ID!) {\n" +
                    "  getLive(id: \$id) {\n" +
                    "          id\n" +
                    "          name\n" +
                    "          availability\n" +
                    "          gradeID\n" +
                    "          icon\n" +
                    "          scheduledDate\n" +
                    "          youtubeLink\n" +
                    "          color\n" +
                    "          status\n" +
                    "          subjectNames\n" +
                    "        }\n" +
                    "      \n" +
                    "}",
            mapOf("id" to id),
            Live::class.java, GsonVariablesSerializer()
        )
    }
}
