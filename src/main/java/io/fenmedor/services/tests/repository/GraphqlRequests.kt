/*
 * Builds GraphQL request objects for a test-taking service, covering its catalogue of subjects,
 * topics, years, test types, universities and batches, and a user's tests, answers and progress.
 * Each function puts a literal query or mutation, a variables map, a response type and a
 * GsonVariablesSerializer into a SimpleGraphQLRequest. Nothing here sends a request; each function
 * only returns one for a caller to execute. The object holds no state, so calls can come in any
 * order and every call returns a fresh request. Single records are parsed through a model Class,
 * and lists through a TypeToken.
 */
package io.fenmedor.services.tests.repository

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.DiagnosticTest
import com.amplifyframework.datastore.generated.model.FullTest
import com.amplifyframework.datastore.generated.model.FullTestType
import com.amplifyframework.datastore.generated.model.FullTestYear
import com.amplifyframework.datastore.generated.model.RecommendedTest
import com.amplifyframework.datastore.generated.model.TestBatch
import com.amplifyframework.datastore.generated.model.TestBatchUniversity
import com.amplifyframework.datastore.generated.model.TestSubject
import com.amplifyframework.datastore.generated.model.TestTopic
import com.amplifyframework.datastore.generated.model.TestUniversity
import com.amplifyframework.datastore.generated.model.TopicTest
import com.amplifyframework.datastore.generated.model.UserTest
import com.amplifyframework.datastore.generated.model.UserTestProgress
import com.amplifyframework.datastore.generated.model.UserTestType
import io.fenmedor.services.tests.repository.api.models.FetchTestPaperResponse
import io.fenmedor.services.tests.repository.models.UserTestAnswer
import com.google.gson.reflect.TypeToken

/**
 * A stateless singleton whose functions are pure builders: the same arguments always give an
 * equivalent request, and nothing is shared between calls.
 */
object GraphqlRequests {

    /**
     * Lists the full test years of one subject, each with its lock flag, question and section
     * counts, availability and nested test year.
     */
    fun listFullTestYearsBySubject(subjectID: String): GraphQLRequest<List<FullTestYear>> {
        // In a Kotlin raw string a dollar sign followed by a name would be read as a template, so
        // each GraphQL variable is written as ${"$"} plus its name; this yields, for example,
        // $testSubjectID in the sent query. The anonymous TypeToken subclass keeps the generic
        // List<FullTestYear?> type at runtime, which a plain Class cannot carry because of
        // erasure.
        return SimpleGraphQLRequest(
                """query MyQuery(${"$"}testSubjectID:ID) {
  listFullTestYearsBySubject(testSubjectID: ${"$"}testSubjectID) {
    items {
      id
      name
      isLocked
      position
      questionCount
      sectionCount
      availability
      testYear {
        id
        year
      }
    }
  }
}
""",
                mapOf("testSubjectID" to subjectID),
                object : TypeToken<List<FullTestYear?>?>() {}.type,
                GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one subject by id with its display fields and its board and grade names; no generic
     * type is involved, so the response is read through the TestSubject Class.
     */
    fun getTestSubject(id: String): GraphQLRequest<TestSubject> {
        // The operation declares a default for $id, but the map always supplies the caller's id,
        // so that default is not used by calls made through this function.
        return SimpleGraphQLRequest(
            """query MyQuery(${"$"}id: ID = "") {
  getTestSubject(id: ${"$"}id) {
    id
    name
    position
    color
    image
    questionCount
    availability
    boardName
    gradeName
  }
}""",
            mapOf("id" to id),
            TestSubject::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists the full test years tied to one university. Unlike the per-subject listing above, the
     * selection also includes foreign keys and timestamps alongside the nested test year.
     */
    fun listFullTestYearsByUniversity(universityID: String): GraphQLRequest<List<FullTestYear>> {
        // The map key must match the declared $universityID name exactly, because Gson turns the
        // map into the JSON variables object that is sent with the query.
        return SimpleGraphQLRequest(
                """query MyQuery(${"$"}universityID: ID = "") {
  listFullTestYearsByUniversity(universityID: ${"$"}universityID) {
    items {
      availability
      batchID
      createdAt
      id
      sectionCount
      questionCount
      position
      name
      testYearID
      testSubjectID
      updatedAt
      universityID
      isLocked
      testYear {
        year
        id
      }
    }
  }
}""",
                mapOf("universityID" to universityID),
                object : TypeToken<List<FullTestYear?>?>() {}.type,
                GsonVariablesSerializer()
        )
    }

    /**
     * Lists the topics of a subject, with completion and lock flags and the question count of each
     * topic.
     */
    fun fetchTestTopicsBySubject(subjectID: String): GraphQLRequest<List<TestTopic>> {
        // Here $testSubjectID is declared non-null with ID!, so the server rejects the call if the
        // variable is absent; the Kotlin String parameter already rules out a null value.
        return SimpleGraphQLRequest(
                """query MyQuery(${"$"}testSubjectID:ID!)  {
listTestTopicsBySubject(testSubjectID: ${"$"}testSubjectID) {
    items {
      id
      isActive
      name
      position
      isLocked
      isCompleted
      availability
      questionCount
      testSubjectID
    }
  }
}""",
                mapOf("testSubjectID" to subjectID),
                object : TypeToken<List<TestTopic?>?>() {}.type,
                GsonVariablesSerializer()
        )
    }

    /**
     * Lists the tests under one topic and pulls a deep chain for each: the test number, the topic,
     * its subject, and the subject's grade with access grants, products, prices, board and linked
     * product.
     */
    fun listTopicTestsByTopic(topicID: String): GraphQLRequest<List<TopicTest>> {
        // Because the nested grade block carries access and product data, a single response holds
        // the lock, access and price fields for every test in the list.
        return SimpleGraphQLRequest(
                """query MyQuery(${"$"}testTopicID: ID) {
  listTopicTestsByTopic(testTopicID: ${"$"}testTopicID) {
    items {
      id
      isActive
      questionsCount
      testID
      availability
      isLocked
      testNumber {
        id
        name
        position
        totalQuestions
      }
      testTopic {
        id
        isLocked
        isActive
        availability
        name
        isLocked
        position
        questionCount
        testSubject {
          id
          name
          boardID
          grade {
             id
              name
              color
              position
              questionCount
              availability
              access {
                createdAt
                granted
                validTill
                products {
                  id
                  name
                  validity
                  price {
                    oldPrice
                    price
                  }
                }
              }
              board {
                availability
                id
                name
                position
              }
              product {
                id
                validity
                name
                isActive
                googlePayProductId
                discount
                price {
                  price
                  oldPrice
                }
              }
            }
          boardName
          questionCount
          color
        }
      }
    }
  }
}""",
                mapOf("testTopicID" to topicID),
                object : TypeToken<List<TopicTest?>?>() {}.type,
                GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one full test type with its parent year, that year's batch, the ids of its full
     * tests and its subject.
     */
    fun getFullTestType(id: String): GraphQLRequest<FullTestType> {
        // Only ids are selected inside fullTests.items, so the parsed FullTestType holds
        // references to its tests but not their content; fullTestsCount gives their number
        // separately.
        return SimpleGraphQLRequest(
            """query MyQuery(${"$"}id: ID = "") {
  getFullTestType(id: ${"$"}id) {
    questionCount
    availability
    color
    fullTestYear {
      id
      name
      position
      questionCount
      sectionCount
      universityID
      testYear {
        id
        year
      }
      availability
      batchID
      batch {
        id
        name
        position
        availability
      }
    }
    fullTests {
      items {
        id
      }
    }
    fullTestsCount
    id
    image
    isGraded
    isLocked
    name
    position
    questionCount
    testSubject {
      id
      image
      name
      position
      questionCount
      availability
      boardName
      batchID
      boardID
      color
      gradeID
      gradeName
    }
  }
}""",
            mapOf("id" to id),
            FullTestType::class.java,
            GsonVariablesSerializer()
        )

        }

    /**
     * Lists the full test types of one year. The Kotlin parameter name differs from the GraphQL
     * variable, so the map binds the value under fullTestYearID, the name the query declares.
     */
    fun listFullTestTypesByYear(fullAssessmentYearID: String): GraphQLRequest<List<FullTestType>> {
        // Besides each type's own fields, the selection takes its year with the nested test year
        // and its subject with grade access, products and prices, in the same shape as the
        // topic-test listing.
        return SimpleGraphQLRequest(
                """query MyQuery(${"$"}fullTestYearID: ID) {
  listFullTestTypesByYear(fullTestYearID:${"$"}fullTestYearID) {
    items {
      id
      image
      color
      fullTestYearID
      name
      isGraded
      position
      testSubjectID
      isLocked
      availability
      questionCount
      fullTestsCount
      fullTests {
        items {
          id
        }
      }
       fullTestYear {
        id
        name
        position
        sectionCount
        isLocked
        questionCount
        universityID
        testYear {
          id
          year
        }
      }
       testSubject {
             boardID
             boardName
             color
             grade {
              id
       name
       color
       position
       questionCount
       availability
       access {
         createdAt
         granted
         validTill
         products {
           id
           name
           validity
           price {
             oldPrice
             price
           }
         }
       }
       board {
         availability
         id
         name
         position
       }
       product {
         id
         validity
         name
         isActive
         googlePayProductId
         discount
         price {
           price
           oldPrice
         }
       }
             }
             image
             id
             name
             position
             questionCount
           }
    }
  }
}
""",
                mapOf("fullTestYearID" to fullAssessmentYearID),
                object : TypeToken<List<FullTestType?>?>() {}.type,
                GsonVariablesSerializer()
        )
    }

    /**
     * Loads the paper a user sits for a given id: the user test id, each question's HTML, correct
     * option and video data, and the answers the user has already stored.
     */
    fun fetchTestPaper(id: String, userID: String): GraphQLRequest<FetchTestPaperResponse> {
        // Both variables are declared String! rather than ID and are wrapped into one params input
        // object, so the map must hold both keys, id and userID. The result is read into
        // FetchTestPaperResponse.
        return SimpleGraphQLRequest(
            """
            query MyQuery(${'$'}id: String!, ${'$'}userID: String!) {
              fetchTestPaper(params: {id: ${'$'}id, userID: ${'$'}userID}) {
                userTestID
                questions {
                  html
                  correctOptionID
                  questionID
                  videoDuration
                  isSubjective
                  videoID
                  videoURL
                }
                userAnswers {
                  id
                  isFinal
                  answerType
                  createdAt
                  attemptID
                  optionSelectedID
                  position
                  questionID
                  questionPosition
                  subjectID
                  topicID
                  updatedAt
                  userID
                  userTestID
                }
              }
            }
        """,
            mapOf("id" to id, "userID" to userID),
            FetchTestPaperResponse::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one topic test with its test number and its topic, plus the grade id and name of
     * that topic's subject.
     */
    fun getTopicTest(id: String): GraphQLRequest<TopicTest> {
        // ${'$'} with a Char renders the same single dollar sign as the ${"$"} form used earlier,
        // so $id reaches the server unchanged.
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}id: ID = "") {
      getTopicTest(id: ${'$'}id) {
        id
        isActive
        questionsCount
        testID
        availability
        isLocked
        testNumber {
          id
          name
          position
          totalQuestions
        }
       testTopic {
        id
        isLocked
        isActive
        availability
        name
        isLocked
        position
        questionCount
        testSubjectID
        testSubject {
          gradeID
          name
        }
      }
      }
    }""",
            mapOf("id" to id),
            TopicTest::class.java,
            GsonVariablesSerializer()
        )
    }

    // Sends the full test query and parses the response as a FullTest.
    fun getFullTest(id: String): GraphQLRequest<FullTest> {
        // The selection holds only the id, type id, subject id and question count, so other
        // FullTest fields stay unset after parsing.
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}id: ID = "") {
      getFullTest(id: ${'$'}id) {
        id
        fullTestTypeID
        testSubjectID
        questionsCount
      }
    }""",
            mapOf("id" to id),
            FullTest::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists a user's completed tests of every type, with enough of the linked full test, year and
     * topic to label each one.
     */
    fun getUserTestsByUserID(userID: String): GraphQLRequest<List<UserTest>> {
        // The filter isCompleted eq true is fixed in the query text, so this overload returns only
        // completed tests. The explicit type argument on SimpleGraphQLRequest pins the result to
        // List<UserTest>.
        return SimpleGraphQLRequest<List<UserTest>>(
            """query MyQuery(${'$'}userID: ID) {
    listUserTestByUserID(userID: ${'$'}userID, filter: {isCompleted: {eq: true}}){
        items {
            id
            userTestType
            fullTest{
                id
                fullTestType{
                    id
                    name
                    image
                    color
                }
            }
            fullTestYear{
                id
                name
                universityID
                testSubjectID
            }
            topic{
                id
                name
                testSubjectID
            }
            diagnosticTestGradeID
        }
    }
}""",
            mapOf("userID" to userID),
            object : TypeToken<List<UserTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Works like the overload above but narrows the result to one UserTestType as well as to
     * completed tests.
     */
    fun getUserTestsByUserID(userID: String, userTestType: UserTestType): GraphQLRequest<List<UserTest>> {
        // The userTestType enum goes into the map as it is; Gson serializes an enum by its
        // constant name, so a value such as PRACTICE is sent as that text and must match the
        // schema's UserTestType.
        return SimpleGraphQLRequest<List<UserTest>>(
            """query MyQuery(${'$'}userID: ID!, ${'$'}userTestType: UserTestType) {
    listUserTestByUserID(userID: ${'$'}userID, filter: {isCompleted: {eq: true}, userTestType: {eq: ${'$'}userTestType}}){
        items {
            id
            userTestType
            fullTest{
                id
                fullTestType{
                    id
                    name
                    image
                    color
                }
            }
            fullTestYear{
                id
                name
                universityID
                testSubjectID
            }
            topic{
                id
                name
                testSubjectID
            }
            diagnosticTestGradeID
        }
    }
}""",
            mapOf("userID" to userID,
                "userTestType" to userTestType),
            object : TypeToken<List<UserTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Creates a user test from a model, sending its ids, completion state, progress counters and
     * type, and asks back only for the new id, so the parsed UserTest carries little beyond that
     * id.
     */
    fun createUserTest(userTest: UserTest): GraphQLRequest<UserTest> {
        // The ids of fullTest, test, subject and topic are read through those objects, so the
        // model must carry all four; the other values come from flat fields. Defaults written in
        // the operation text are used by the server only where a variable is not provided.
        return SimpleGraphQLRequest<UserTest>(
            """mutation MyMutation(${'$'}diagnosticTestGradeID: ID, ${'$'}universityID: ID, ${'$'}attemptID: String, ${'$'}fullTestID: ID, ${'$'}fullTestYearID: ID, ${'$'}id: ID, ${'$'}isCompleted: Boolean, ${'$'}lastQuestionAttemptedID: ID, ${'$'}progress: Int = 10, ${'$'}score: Int = 10, ${'$'}skippedQuestions: Int = 10, ${'$'}testID: ID = "", ${'$'}topicTestID: ID = "", ${'$'}totalQuestions: Int = 10, ${'$'}userID: ID = "", ${'$'}userTestSubjectId: ID = "", ${'$'}userTestTopicId: ID = "", ${'$'}userTestType: UserTestType = PRACTICE) {
  createUserTest(input: {diagnosticTestGradeID: ${'$'}diagnosticTestGradeID, universityID: ${'$'}universityID, attemptID: ${'$'}attemptID, fullTestID: ${'$'}fullTestID, fullTestYearID: ${'$'}fullTestYearID, id: ${'$'}id, isCompleted: ${'$'}isCompleted, lastQuestionAttemptedID: ${'$'}lastQuestionAttemptedID, progress: ${'$'}progress, score: ${'$'}score, skippedQuestions: ${'$'}skippedQuestions, testID: ${'$'}testID, topicTestID: ${'$'}topicTestID, totalQuestions: ${'$'}totalQuestions, userID: ${'$'}userID, userTestSubjectId: ${'$'}userTestSubjectId, userTestTopicId: ${'$'}userTestTopicId, userTestType: ${'$'}userTestType}) {
    id
  }
}
""",
            mapOf(
                "id" to userTest.id,
                "attemptID" to userTest.attemptId,
                "fullTestID" to userTest.fullTest.id,
                "fullTestYearID" to userTest.fullTestYearId,
                "isCompleted" to userTest.isCompleted,
                "lastQuestionAttemptedID" to userTest.lastQuestionAttemptedId,
                "progress" to userTest.progress,
                "score" to userTest.score,
                "skippedQuestions" to userTest.skippedQuestions,
                "testID" to userTest.test.id,
                "topicTestID" to userTest.topicTestId,
                "totalQuestions" to userTest.totalQuestions,
                "userID" to userTest.userId,
                "userTestSubjectId" to userTest.subject.id,
                "userTestTopicId" to userTest.topic.id,
                "userTestType" to userTest.userTestType,
                "diagnosticTestGradeID" to userTest.diagnosticTestGradeId,
                "universityID" to userTest.universityId
            ),
            UserTest::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one topic by id with its flags, counts, position and availability, but without its
     * tests or its subject.
     */
    fun getTestTopic(id: String): GraphQLRequest<TestTopic> {
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}id: ID!) {
  getTestTopic(id: ${'$'}id) {
    id
    isCompleted
    isLocked
    questionCount
    position
    name
    availability
  }
}""",
            mapOf("id" to id),
            TestTopic::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Sends a batch of answers in one call; the items list may be null and is passed through
     * unchanged as the items variable.
     */
    fun createUserAnswers(items: List<UserTestAnswer>?): GraphQLRequest<String> {
        // The server field is updateTestAnswers, taking a list of InsertTestAnswerSingle, so each
        // UserTestAnswer must serialize through Gson into that input shape. The reply is kept as a
        // raw String rather than a model.
        return SimpleGraphQLRequest(
            """mutation MyMutation(${'$'}items: [InsertTestAnswerSingle]) {
  updateTestAnswers(input: {items: ${'$'}items}) {
    id
  }
}""",
            mapOf("items" to items),
            String::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Asks the server for a user's progress after one user test and returns six progress groups
     * (subject, full test year, full test, topic, topic tests and individual test) as a raw
     * String.
     */
    fun updateProgress(userID: String, userTestID: String): GraphQLRequest<String> {
        // This is declared as a query, not a mutation. Both ids are String! inside one params
        // object, and the map keys match the declared names.
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}userID: String!, ${'$'}userTestID: String!) {
  fetchUpdatedUserProgress(params: {userTestID: ${'$'}userTestID, userID: ${'$'}userID}) {
    SUBJECT
    FULL_TEST_YEAR
    FULL_TEST
    TOPIC
    TOPIC_TESTS
    INDIVIDUAL_TEST
  }
}""",
            mapOf("userID" to userID, "userTestID" to userTestID),
            String::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Loads one user test with its year, the related test and topic name, the latest saved
     * answers, the subject's grade and the topic test link.
     */
    fun getUserTest(id: String): GraphQLRequest<UserTest> {
        // latestAnswers.items selects the same answer fields that fetchTestPaper selects under
        // userAnswers, so answers read by either path have matching fields.
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}id: ID!) {
  getUserTest(id:${'$'}id) {
    testID
    attemptID
    createdAt
    id
    isCompleted
    lastQuestionAttemptedID
    topicTestID
    totalQuestions
    updatedAt
    score
    progress
    userTestType
    userID
    fullTestYear {
      id
      name
      position
      sectionCount
      isLocked
      questionCount
      universityID
      testYear {
        id
        year
      }
    }
    test {
      id
      topicTest {
        testTopic {
          name
        }
      }
      topicTestID
    }
    latestAnswers {
      items {
        answerType
        attemptID
        createdAt
        id
        isFinal
        optionSelectedID
        position
        questionID
        questionPosition
        subjectID
        topicID
        updatedAt
        userID
        userTestID
      }
    }
    subject {
      id
      gradeID
    }
    topicTest {
      id
      testTopicID
    }
  }
}""",
            mapOf("id" to id),
            UserTest::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists the batches of one grade with their position, availability and name.
     */
    fun listTestBatchesByGrade(gradeID: String): GraphQLRequest<List<TestBatch>> {
        // A fixed id is written as the default for $gradeID, but the map always supplies the
        // gradeID argument, so the results follow the caller's value.
        return SimpleGraphQLRequest<List<TestBatch>>(
            """query MyQuery(${'$'}gradeID: ID = "badb93e3-ad52-421c-815c-40919d47d73a") {
  listTestBatchesByGrade(gradeID: ${'$'}gradeID) {
    items {
      id
      availability
      position
      name
      gradeID
    }
              }
            }""",
            mapOf("gradeID" to gradeID),
            object : TypeToken<List<TestBatch?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists the subjects of a grade, including the isComingSoon, isNew and isCompleted flags and
     * each subject's batch and board ids.
     */
    fun fetchTestSubjectsByGradeID(gradeID: String): GraphQLRequest<List<TestSubject>> {
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}gradeID: ID) {
  listTestSubjectsByGrade(gradeID: ${'$'}gradeID) {
    items {
      id
      batchID
      name
      image
      position
      isActive
      color
      boardName
      boardID
      availability
      isComingSoon
      isNew
      isCompleted
      questionCount
    }
  }
}""",
            mapOf("gradeID" to gradeID),
            object : TypeToken<List<TestSubject?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one full test year with its university id, counts and a short summary of its
     * subject.
     */
    fun getFullTestYear(id: String): GraphQLRequest<FullTestYear> {
        return SimpleGraphQLRequest(
            """query MyQuery(${'$'}id: ID = "") {
  getFullTestYear(id: ${'$'}id) {
    id
    name
    availability
    isLocked
    universityID
    position
    questionCount
    sectionCount
    testSubject {
      id
      name
      questionCount
    }
  }
}
""",
            mapOf("id" to id),
            FullTestYear::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Fetches one university by id with its name, nickname, image, question count and
     * availability.
     */
    fun fetchTestUniversityById(id: String): GraphQLRequest<TestUniversity> {
        // As with the batch listing, a fixed default id appears in the operation text, but the map
        // binding of id replaces it on each call.
        return SimpleGraphQLRequest(
            """            query MyQuery(${'$'}id: ID = "e54b8853-d90a-4755-a45f-7678112f1253") {
  getTestUniversity(id: ${'$'}id) {
    id
    name
    questionCount
    availability
    image
    nickName
  }
}""",
            mapOf("id" to id),
            TestUniversity::class.java,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists every batch-university link with its batch and university details; no argument or
     * filter narrows the list.
     */
    fun listTestUniversity(): GraphQLRequest<List<TestBatchUniversity>> {
        // This uses the SimpleGraphQLRequest constructor that takes no variables map, since the
        // query declares no variables.
        return SimpleGraphQLRequest<List<TestBatchUniversity>>(
            """            query MyQuery {
  listTestBatchUniversities {
    items {
    availability
    batchID
      batch {
        id
        name
        position
        gradeID
        availability
      }
      university {
        id
        image
        name
        availability
        nickName
      }
    }
  }
}""",
            object : TypeToken<List<TestBatchUniversity?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists the diagnostic tests of a grade, each with its full test type and the ids of that
     * type's full tests.
     */
    fun listDiagnosticTestByGrade(testGradeId: String): GraphQLRequest<List<DiagnosticTest>> {
        // The Kotlin parameter testGradeId is bound under the key testGradeID, with a capital D,
        // to match the declared variable.
        return SimpleGraphQLRequest<List<DiagnosticTest>>(
            """query MyQuery(${'$'}testGradeID: ID) {
  listDiagnosticTestsByGrade(testGradeID: ${'$'}testGradeID) {
    items {
      fullTestType {
        id
        color
        image
        name
        isGraded
        position
        isLocked
        availability
        questionCount
        fullTestsCount
        fullTests {
          items {
            id
          }
        }
      }
      availability
      testGradeID
      id
    
    }
  }
}""",
            mapOf("testGradeID" to testGradeId),
            object : TypeToken<List<DiagnosticTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists all recommended tests. Each item may link a topic test, with its topic and subject, or
     * a full test, with its type, year and subject, and either path reaches a grade id.
     */
    fun listRecommendedTests(): GraphQLRequest<List<RecommendedTest>> {
        // Both the topicTest and the fullTest branches are selected for every item in the same
        // request, and no variables are passed.
        return SimpleGraphQLRequest<List<RecommendedTest>>(
            """query MyQuery {
  listRecommendedTests {
    items {
      availability
      id
      topicTest {
        id
        isLocked
        testNumber {
          name
          position
          totalQuestions
        }
        testTopic {
          name
          id
          testSubject {
            color
            image
            name
            id
            grade {
                id
            }
          }
        }
      }
      fullTest {
        id
        fullTestType {
          id
          name
          isLocked
          fullTestYear {
            id
            name
            testSubject {
              id
              image
              color
              name
              grade {
                id
            }
            }
          }
        }
      }
    }
  }
}""",
            object : TypeToken<List<RecommendedTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists a user's stored progress records of one type, each with the id it refers to and its
     * progress value.
     */
    fun getTestProgresses(userID: String, progressType: String): GraphQLRequest<List<UserTestProgress>> {
        // progressType is matched with an eq condition on the server, so only records whose type
        // string equals the argument exactly come back.
        return SimpleGraphQLRequest<List<UserTestProgress>>(
            """query MyQuery(${'$'}userID: ID = "", ${'$'}progressType: String = "") {
  listUserTestProgressByUserIDAndType(userID: ${'$'}userID, progressType: {eq: ${'$'}progressType}) {
    items {
      userID
      updatedAt
      progressTypeID
      progressType
      progress
      id
      createdAt
    }
  }
}""",
            mapOf("userID" to userID, "progressType" to progressType),
            object : TypeToken<List<UserTestProgress?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }

    /**
     * Lists all of a user's tests, completed or not, with score, progress, university nickname,
     * subject, year, topic, topic test number and full test type.
     */
    fun listUserTestByUserID(userID: String): GraphQLRequest<List<UserTest>> {
        // Unlike getUserTestsByUserID, no filter is applied here, so the result mixes finished and
        // unfinished tests.
        return SimpleGraphQLRequest<List<UserTest>>(
            """query MyQuery(${'$'}userID: ID) {
  listUserTestByUserID(userID: ${'$'}userID) {
    items {
      id
      totalQuestions
      isCompleted
      diagnosticTestGradeID
      progress
      university{
        id
        nickName
      }
      score
      userTestType
      subject {
          id
          gradeID
          image
          name
          color
          grade{
          id
          }
        }
      fullTestYear {
        id
        name
      }
      topic {
        id
        name
      }
      topicTest {
        id
        testNumber {
          name
        }
      }
      fullTest {
        fullTestType {
          id
          name
          color
          image
        }
      }
    }
  }
}""",
            mapOf("userID" to userID),
            object : TypeToken<List<UserTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }
    /**
     * Lists a user's unfinished tests of one type. Its filter, isCompleted eq false, mirrors
     * getUserTestsByUserID(userID, userTestType), which keeps only the finished ones.
     */
    fun listUserTestByUserID(userID: String,userTestType: UserTestType): GraphQLRequest<List<UserTest>> {
        // The selected fields are the same set as in the unfiltered overload above; only the
        // filter differs.
        return SimpleGraphQLRequest<List<UserTest>>(
            """query MyQuery(${'$'}userID: ID!, ${'$'}userTestType: UserTestType) {
  listUserTestByUserID(userID: ${'$'}userID, filter: {isCompleted: {eq: false}, userTestType: {eq: ${'$'}userTestType}}) {
    items {
      id
      totalQuestions
      isCompleted
      diagnosticTestGradeID
      progress
      score
      university{
        id
        nickName
      }
      userTestType
      subject {
          id
          gradeID
          image
          name
          color
          grade{
          id
          }
        }
      fullTestYear {
        id
        name
      }
      topic {
        id
        name
      }
      topicTest {
        id
        testNumber {
          name
        }
      }
      fullTest {
        fullTestType {
          id
          name
          color
          image
        }
      }
    }
  }
}""",
            mapOf("userID" to userID,
                "userTestType" to userTestType),
            object : TypeToken<List<UserTest?>?>() {}.type,
            GsonVariablesSerializer()
        )
    }
}
