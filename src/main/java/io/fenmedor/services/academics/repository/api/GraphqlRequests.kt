/*
 * Builds the GraphQL query requests that the academics repository sends through Amplify's API
 * client; nothing here sends a request. Each function writes a query as a string and adds a
 * response type that Gson uses to parse the returned data. Queries that take arguments also get a
 * variables map. All three are wrapped in a SimpleGraphQLRequest with a GsonVariablesSerializer.
 * List queries describe their result with a TypeToken, and single-item queries use a plain model
 * class. The object holds no state, so each call returns a new, independent request and the order
 * of calls has no effect.
 */
package io.fenmedor.services.academics.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.AppSlider
import com.amplifyframework.datastore.generated.model.Board
import com.amplifyframework.datastore.generated.model.Grade
import com.amplifyframework.datastore.generated.model.PastPaper
import com.amplifyframework.datastore.generated.model.Subject
import com.amplifyframework.datastore.generated.model.Topic
import com.amplifyframework.datastore.generated.model.UserGradeGroup
import com.google.gson.reflect.TypeToken
import io.fenmedor.services.academics.models.SignedPdfModel

/**
 * A singleton with no fields. Every function is a pure builder, so it can be called repeatedly and
 * gives an equivalent new request each time.
 */
object GraphqlRequests {
    /**
     * Requests every user grade group with its nested academic groups. The query has no arguments,
     * so the constructor without a variables map is used.
     */
    fun listUserGradeGroups(): GraphQLRequest<List<UserGradeGroup>> {
        // The query text is sent exactly as written, so field names must match the backend schema.
        // A field added here reaches callers only if UserGradeGroup has a matching property,
        // because Gson skips JSON keys that have no matching field.
        val operation = "query MyQuery {\n" +
                "  listUserGradeGroups {\n" +
                "    items {\n" +
                "      id\n" +
                "      name\n" +
                "      position\n" +
                "      type\n" +
                "      availability\n" +
                "      appFlowType\n" +
                "      academicGroup {\n" +
                "        items {\n" +
                "          id\n" +
                "          name\n" +
                "          availability\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        // The anonymous TypeToken subclass keeps List<UserGradeGroup> available at runtime. A
        // plain class literal would lose the element type to erasure, and Gson could then not
        // build UserGradeGroup elements.
        val itemType = object: TypeToken<List<UserGradeGroup>>() {}.type
        return SimpleGraphQLRequest(
            operation, itemType, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one board by id. The argument travels under the map key "id", which must stay equal
     * to the $id variable name in the query.
     */
    fun getBoard(id: String) : GraphQLRequest<Board> {
       // Selects board scalars only, with no nested boardType, unlike listBoards. Because the map
       // below always supplies id, the declared default applies only if that key is removed.
       val operation = "query MyQuery(\$id: ID = \"\") {\n   getBoard(id: \$id) {\n     appFlowType\n     availability\n     boardTypeID\n     id\n     name\n     position\n     provinceID\n     appFlowType\n    }\n }"
      // The result is a single object, so a Class literal is enough; there is no generic element
      // type to keep.
      return  SimpleGraphQLRequest(operation, mapOf("id" to id),  Board::class.java, GsonVariablesSerializer())
    }
    /**
     * Lists boards along with each board type's id and name. No variables are sent, so nothing
     * from this side narrows the result.
     */
    fun listBoards(): GraphQLRequest<List<Board>> {
        val operation = "query MyQuery {\n" +
                "  listBoards {\n" +
                "    items {\n" +
                "      id\n" +
                "      name\n" +
                "      position\n" +
                "      availability\n" +
                "      appFlowType\n" +
                "      boardType {\n" +
                "        id\n" +
                "        name\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        // A TypeToken is used for the same erasure reason as in listUserGradeGroups: it carries
        // List<Board> through to Gson.
        val itemType = object: TypeToken<List<Board>>() {}.type
        return SimpleGraphQLRequest(
            operation, itemType, GsonVariablesSerializer()
        )
    }

    /**
     * Loads one grade group with its academic groups. The caller's gradeGroupId is sent under the
     * key "id", so renaming either that key or $id without the other leaves the query running on
     * its declared default.
     */
    fun getUserGradeGroup(gradeGroupId: String): GraphQLRequest<UserGradeGroup> {
        val operation = "query MyQuery (\$id : ID = \"d485e873-d8de-47d0-bd2a-d34807339de4\"){\n" +
                "       getUserGradeGroup(id: \$id) {\n" +
                "         availability\n" +
                "         createdAt\n" +
                "         name\n" +
                "         position\n" +
                "         type\n" +
                "         id\n" +
                "         appFlowType\n" +
                "         academicGroup {\n" +
                "           items {\n" +
                "             availability\n" +
                "             id\n" +
                "             name\n" +
                "           }\n" +
                "         }\n" +
                "       }\n" +
                "     }"
        // UserGradeGroup::class.java works because the response is one object. The "id" key binds
        // to $id in the operation above.
        return SimpleGraphQLRequest(
            operation, mapOf("id" to gradeGroupId), UserGradeGroup::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Lists the sliders of one grade group. Both the list and its elements are typed nullable, so
     * callers have to handle a null result and null entries.
     */
    fun listAppSlidersByUserGradeGroup(userGradeGroupID: String): GraphQLRequest<List<AppSlider?>?>? {
        val operation = "query MyQuery(\$userGradeGroupID: ID = \"\") {\n" +
                "  listAppSlidersByUserGradeGroup(userGradeGroupID: \$userGradeGroupID) {\n" +
                "    items {\n" +
                "      id\n" +
                "      description\n" +
                "      availability\n" +
                "      image\n" +
                "      isActive\n" +
                "      link\n" +
                "      position\n" +
                "      route\n" +
                "      screen\n" +
                "      title\n" +
                "      userGradeGroupID\n" +
                "    }\n" +
                "  }\n" +
                "}"
        // This key must match $userGradeGroupID in the operation text. GsonVariablesSerializer
        // turns this map into the request's JSON variables object.
        val variables =  mapOf("userGradeGroupID" to userGradeGroupID)

        // The Kotlin nullable markers vanish in the Java Type that Gson receives. They only shape
        // the Kotlin type that callers see.
        val itemType = object: TypeToken<List<AppSlider?>?>() {}.type
        // This is the four-argument constructor form: query, variables, response type, serializer.
        // It is the form every query with arguments in this object uses.
        return SimpleGraphQLRequest(
            operation, variables, itemType, GsonVariablesSerializer()
        )

    }
    /**
     * Lists the grades of one grade group, with audit fields and the id of each grade's board.
     * Only the board id is fetched, so other Board properties stay unset after parsing.
     */
    fun listGradesByUserGradeGroup(userGradeGroupID: String): GraphQLRequest<List<Grade?>?>? {
        val operation = "query MyQuery(\$userGradeGroupID: ID = \"\") {\n" +
                "  listGradesByUserGradeGroup(userGradeGroupID: \$userGradeGroupID) {\n" +
                "   items {\n" +
                "      availability\n" +
                "      accessType\n" +
                "      boardID\n" +
                "      createdAt\n" +
                "      isActive\n" +
                "      id\n" +
                "      name\n" +
                "      isDeleted\n" +
                "      updatedAt\n" +
                "      userGradeGroupID\n" +
                "      board {\n" +
                "        id\n" +
                "      }\n" +
                "    }\n" +
                "}\n" +
                "}"

        // The key must equal $userGradeGroupID. A mismatch sends a variable the query never reads.
        val variables =  mapOf("userGradeGroupID" to userGradeGroupID)
        // As with sliders, nullability here affects only the Kotlin view; Gson receives
        // List<Grade>.
        val itemType = object: TypeToken<List<Grade?>?>() {}.type
        return SimpleGraphQLRequest(
            operation, variables, itemType, GsonVariablesSerializer()
        )

    }

    /**
     * Lists the subjects of one grade. Unlike getSubject, it does not select the access block, so
     * access data is absent from these results.
     */
    fun listSubjectsByGrades(gradeID: String): GraphQLRequest<List<Subject?>?>? {
        val operation = "query MyQuery(\$gradeID: ID = \"\") {\n" +
                "  listSubjectsByGrades(gradeID: \$gradeID) {\n" +
                "    items {\n" +
                "      id\n" +
                "      image\n" +
                "      isNew\n" +
                "      name\n" +
                "      position\n" +
                "      status\n" +
                "      topicCount\n" +
                "      academicGroupID\n" +
                "      availability\n" +
                "      color\n" +
                "      courseDurationSeconds\n" +
                "      courseInfoVideoUrl\n" +
                "      description\n" +
                "      type\n" +
                "    }\n" +
                "  }\n" +
                "}"
        // The TypeToken keeps the Subject element type for Gson; the variables map is passed
        // inline in the call below.
        val itemType = object: TypeToken<List<Subject?>?>() {}.type
        return SimpleGraphQLRequest(
            operation, mapOf("gradeID" to gradeID), itemType, GsonVariablesSerializer()
        )
    }

    /**
     * Lists the topics of one subject. The spaces before and after the query text are whitespace
     * that GraphQL ignores, so they do not affect the request.
     */
    fun listTopicsBySubject(subjectID: String): GraphQLRequest<List<Topic?>?>? {
        val operation = "          query MyQuery(\$subjectID: ID = \"\") {\n" +
                "listTopicsBySubject(subjectID:\$subjectID) {\n" +
                "              items {\n" +
                "                id\n" +
                "                name\n" +
                "                image\n" +
                "                availability\n" +
                "                numberOfLessons\n" +
                "                position\n" +
                "                status\n" +
                "                subjectID\n" +
                "                topicDurationSeconds\n" +
                "                testsCount\n" +
                "                isLocked\n" +
                "                videoLessonCount\n" +
                "              }\n" +
                "            }\n" +
                "}                    "

        // The TypeToken keeps List<Topic> at runtime for parsing.
        val itemType = object: TypeToken<List<Topic?>?>() {}.type
        return SimpleGraphQLRequest(
            operation, mapOf("subjectID" to subjectID), itemType, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one topic with the id and name of its subject. The listing query does not nest the
     * subject; it returns only subjectID.
     */
    fun getTopic(id: String): GraphQLRequest<Topic?>? {
        val operation = "query MyQuery(\$id: ID = \"\") {\n" +
                "  getTopic(id: \$id) {\n" +
                "      id\n" +
                "      name\n" +
                "      image\n" +
                "      availability\n" +
                "      numberOfLessons\n" +
                "      position\n" +
                "      status\n" +
                "      subject {\n" +
                "          id\n" +
                "          name\n" +
                "       }\n" +
                "      topicDurationSeconds\n" +
                "      testsCount\n" +
                "      isLocked\n" +
                "      videoLessonCount\n" +
                "     \n" +
                "    }\n" +
                "  }\n"
        // The single Topic class is passed as the response type, and the id is sent under "id" to
        // match $id.
        return SimpleGraphQLRequest(
            operation, mapOf("id" to id), Topic::class.java, GsonVariablesSerializer()
        )

    }

    /**
     * Fetches one subject, including its access state and purchasable products with prices. The
     * subjectID parameter is sent under the key "id" because the query names its variable $id.
     */
    fun getSubject(subjectID: String): GraphQLRequest<Subject?>? {
        val operation = "query MyQuery(\$id: ID = \"\") {\n" +
                "  getSubject(id: \$id) {\n" +
                "      id\n" +
                "      image\n" +
                "      isNew\n" +
                "      name\n" +
                "      position\n" +
                "      status\n" +
                "      topicCount\n" +
                "      academicGroupID\n" +
                "      availability\n" +
                "      color\n" +
                "      courseDurationSeconds\n" +
                "      courseInfoVideoUrl\n" +
                "      description\n" +
                "      access {\n" +
                "        eligible\n" +
                "        granted\n" +
                "        validTill\n" +
                "        createdAt\n" +
                "        products {\n" +
                "          discount\n" +
                "          googlePayProductId\n" +
                "          id\n" +
                "          name\n" +
                "          validity\n" +
                "          price {\n" +
                "            oldPrice\n" +
                "            price\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }"
        // The map key is "id", not "subjectID". It has to match the query variable, not the Kotlin
        // parameter name.
        return SimpleGraphQLRequest(
            operation, mapOf("id" to subjectID), Subject::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one past paper with its grade, board, subject, PDFs, pricing, access and linked
     * question banks. Inside each question bank, sampleTopics receives a filter argument, so only
     * its matching topics' ids come back, while topics is unfiltered and returns id, position and
     * name.
     */
    fun getPastPaper(pastPaperID: String): GraphQLRequest<PastPaper?>? {
        // This selection mirrors the item selection in listPastPapers. Editing one does not update
        // the other, so both need the same change if both results must carry a field.
        val operation = "query MyQuery(\$id: ID = \"\") {\n" +
                "    getPastPaper(id: \$id) {\n" +
                "             grade {\n" +
                "        id\n" +
                "        name\n" +
                "        position\n" +
                "      }\n" +
                "      color\n" +
                "      position\n" +
                "      questionBank {\n" +
                "        items {\n" +
                "          icon\n" +
                "          id\n" +
                "          name\n" +
                "          sampleTopics(type: {eq: \"SAMPLE\"}) {\n" +
                "            items {\n" +
                "              id\n" +
                "            }\n" +
                "          }\n" +
                "          previewImage\n" +
                "          previewImageName\n" +
                "          color\n" +
                "          topics {\n" +
                "            items {\n" +
                "              id\n" +
                "              position\n" +
                "              name\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      id\n" +
                "      pdf {\n" +
                "        items {\n" +
                "          id\n" +
                "          name\n" +
                "          pdf_url\n" +
                "          year\n" +
                "        }\n" +
                "      }\n" +
                "      subject {\n" +
                "        id\n" +
                "        name\n" +
                "        icon\n" +
                "        color\n" +
                "        grade\n" +
                "        board {\n" +
                "          id\n" +
                "          name\n" +
                "        }\n" +
                "      }\n" +
                "      previewImage\n" +
                "      updatedAt\n" +
                "      year\n" +
                "      googlePayProductId\n" +
                "      createdAt\n" +
                "      board {\n" +
                "        id\n" +
                "        parentBoardID\n" +
                "        name\n" +
                "        position\n" +
                "      }\n" +
                "      icon\n" +
                "      category\n" +
                "      name\n" +
                "      price {\n" +
                "        price\n" +
                "        oldPrice\n" +
                "      }\n" +
                "      access {\n" +
                "        granted\n" +
                "        validTill\n" +
                "        products {\n" +
                "          id\n" +
                "          name\n" +
                "          price {\n" +
                "            price\n" +
                "            oldPrice\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      product {\n" +
                "        googlePayProductId\n" +
                "        discount\n" +
                "        id\n" +
                "        name\n" +
                "        validity\n" +
                "        price {\n" +
                "          price\n" +
                "          oldPrice\n" +
                "        }\n" +
                "      }\n" +
                "        }\n" +
                "    }"
       // The single PastPaper class serves as the response type, with the id bound to $id.
       return SimpleGraphQLRequest(
            operation, mapOf("id" to pastPaperID), PastPaper::class.java, GsonVariablesSerializer()
        )
    }

    /**
     * Lists past papers with the same nested selection as getPastPaper. No variables are sent, so
     * this side applies no filter or limit.
     */
    fun listPastPapers(): GraphQLRequest<List<PastPaper?>?>? {
        val operation = "query MyQuery {\n" +
                "  listPastPapers {\n" +
                "    items {\n" +
                "      grade {\n" +
                "        id\n" +
                "        name\n" +
                "        position\n" +
                "      }\n" +
                "      color\n" +
                "      position\n" +
                "      questionBank {\n" +
                "        items {\n" +
                "          icon\n" +
                "          id\n" +
                "          name\n" +
                "          sampleTopics(type: {eq: \"SAMPLE\"}) {\n" +
                "            items {\n" +
                "              id\n" +
                "            }\n" +
                "          }\n" +
                "          previewImage\n" +
                "          previewImageName\n" +
                "          color\n" +
                "          topics {\n" +
                "            items {\n" +
                "              id\n" +
                "              position\n" +
                "              name\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      id\n" +
                "      pdf {\n" +
                "        items {\n" +
                "          id\n" +
                "          name\n" +
                "          pdf_url\n" +
                "          year\n" +
                "        }\n" +
                "      }\n" +
                "      subject {\n" +
                "        id\n" +
                "        name\n" +
                "        icon\n" +
                "        color\n" +
                "        grade\n" +
                "        board {\n" +
                "          id\n" +
                "          name\n" +
                "        }\n" +
                "      }\n" +
                "      previewImage\n" +
                "      updatedAt\n" +
                "      year\n" +
                "      googlePayProductId\n" +
                "      createdAt\n" +
                "      board {\n" +
                "        id\n" +
                "        parentBoardID\n" +
                "        name\n" +
                "        position\n" +
                "      }\n" +
                "      icon\n" +
                "      category\n" +
                "      name\n" +
                "      price {\n" +
                "        price\n" +
                "        oldPrice\n" +
                "      }\n" +
                "      access {\n" +
                "        granted\n" +
                "        validTill\n" +
                "        products {\n" +
                "          id\n" +
                "          name\n" +
                "          price {\n" +
                "            price\n" +
                "            oldPrice\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      product {\n" +
                "        googlePayProductId\n" +
                "        discount\n" +
                "        id\n" +
                "        name\n" +
                "        validity\n" +
                "        price {\n" +
                "          price\n" +
                "          oldPrice\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        // The TypeToken keeps List<PastPaper> at runtime so that Gson builds PastPaper elements.
        val type = object : TypeToken<List<PastPaper?>?>() {}.type
        return SimpleGraphQLRequest(
            operation, type, GsonVariablesSerializer()
        )
    }

    /**
     * Asks the server for PDF links of one past paper on behalf of one user. Each result entry is
     * parsed into SignedPdfModel with only an id and url selected.
     */
    fun getPastPaperURL(pastPaperID: String, userID: String): GraphQLRequest<List<SignedPdfModel?>?>? {

        // The exclamation marks make both variables mandatory. Unlike the defaulted ID variables
        // elsewhere, the server rejects the query if either key is missing from the map.
        val operation = "query MyQuery(\$pastPaperID: String!, \$userID: String!) {\n" +
                "  getPastPaperURL(pastPaperID: \$pastPaperID, userID: \$userID) {\n" +
                "    id\n" +
                "    url\n" +
                "  }\n" +
                "}"
        // The result is typed as a list of SignedPdfModel, so the server field must return an
        // array whose items have id and url.
        val type = object : TypeToken<List<SignedPdfModel?>?>() {}.type
        // Both keys match the declared variable names exactly. pastPaperID and userID are sent as
        // strings, not IDs, as the String! declarations require.
        return  SimpleGraphQLRequest(
            operation, mapOf("pastPaperID" to pastPaperID, "userID" to userID), type, GsonVariablesSerializer()
        )
    }
}
