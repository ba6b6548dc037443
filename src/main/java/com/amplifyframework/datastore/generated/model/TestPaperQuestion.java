/*
 * Holds one immutable record made of an id and seven optional values: HTML text, question, correct
 * option and video IDs, a video duration and URL, and a subjective flag. It also carries two
 * timestamps that nothing here assigns. The private constructor is reached only through the
 * Builder, through justId, or through a CopyOfBuilder seeded with an existing object's eight data
 * fields, and build() supplies a random UUID when no id was given. The QueryField constants carry
 * stored names ending in ID or URL in capitals, while getters and setters spell them Id and Url,
 * so predicates should use the constants.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the TestPaperQuestion type in your schema. */
@ModelConfig(pluralName = "TestPaperQuestions", authRules = {
  @AuthRule(
    allow = AuthStrategy.OWNER,
    ownerField = "id",
    identityClaim = "cognito:username",
    provider = "userPools",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(
    allow = AuthStrategy.GROUPS,
    groupClaim = "cognito:groups",
    groupsField = "groups",
    provider = "oidc",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class TestPaperQuestion implements Model {
  public static final QueryField ID = field("TestPaperQuestion", "id");
  public static final QueryField HTML = field("TestPaperQuestion", "html");
  // Stored names such as questionID and videoURL keep ID and URL in capitals, although the
  // accessors use Id and Url; these constants hold the stored form.
  public static final QueryField QUESTION_ID = field("TestPaperQuestion", "questionID");
  public static final QueryField CORRECT_OPTION_ID = field("TestPaperQuestion", "correctOptionID");
  public static final QueryField VIDEO_ID = field("TestPaperQuestion", "videoID");
  public static final QueryField VIDEO_DURATION = field("TestPaperQuestion", "videoDuration");
  public static final QueryField VIDEO_URL = field("TestPaperQuestion", "videoURL");
  public static final QueryField IS_SUBJECTIVE = field("TestPaperQuestion", "isSubjective");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String html;
  private final @ModelField(targetType="String") String questionID;
  private final @ModelField(targetType="String") String correctOptionID;
  private final @ModelField(targetType="String") String videoID;
  // Declared Float in the schema but held as a Java Double, so values pass through the builder,
  // equals and hashCode at double precision.
  private final @ModelField(targetType="Float") Double videoDuration;
  private final @ModelField(targetType="String") String videoURL;
  private final @ModelField(targetType="Boolean") Boolean isSubjective;
  // Neither the constructor nor any builder step assigns these, so both stay null on every object
  // created here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getHtml() {
      return html;
  }
  
  public String getQuestionId() {
      return questionID;
  }
  
  public String getCorrectOptionId() {
      return correctOptionID;
  }
  
  public String getVideoId() {
      return videoID;
  }
  
  public Double getVideoDuration() {
      return videoDuration;
  }
  
  public String getVideoUrl() {
      return videoURL;
  }
  
  public Boolean getIsSubjective() {
      return isSubjective;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestPaperQuestion(String id, String html, String questionID, String correctOptionID, String videoID, Double videoDuration, String videoURL, Boolean isSubjective) {
    this.id = id;
    this.html = html;
    this.questionID = questionID;
    this.correctOptionID = correctOptionID;
    this.videoID = videoID;
    this.videoDuration = videoDuration;
    this.videoURL = videoURL;
    this.isSubjective = isSubjective;
  }
  
  // Compares all ten values, both timestamps included, with null-safe equality. videoDuration goes
  // through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestPaperQuestion testPaperQuestion = (TestPaperQuestion) obj;
      return ObjectsCompat.equals(getId(), testPaperQuestion.getId()) &&
              ObjectsCompat.equals(getHtml(), testPaperQuestion.getHtml()) &&
              ObjectsCompat.equals(getQuestionId(), testPaperQuestion.getQuestionId()) &&
              ObjectsCompat.equals(getCorrectOptionId(), testPaperQuestion.getCorrectOptionId()) &&
              ObjectsCompat.equals(getVideoId(), testPaperQuestion.getVideoId()) &&
              ObjectsCompat.equals(getVideoDuration(), testPaperQuestion.getVideoDuration()) &&
              ObjectsCompat.equals(getVideoUrl(), testPaperQuestion.getVideoUrl()) &&
              ObjectsCompat.equals(getIsSubjective(), testPaperQuestion.getIsSubjective()) &&
              ObjectsCompat.equals(getCreatedAt(), testPaperQuestion.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testPaperQuestion.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the ten values joined without separators, with nulls written as "null" and a Double
    // in its decimal form. With id "q", videoDuration 12.5 and the rest null, it hashes
    // "qnullnullnullnull12.5nullnullnullnull". Equal objects give equal strings, so this agrees
    // with equals.
    return new StringBuilder()
      .append(getId())
      .append(getHtml())
      .append(getQuestionId())
      .append(getCorrectOptionId())
      .append(getVideoId())
      .append(getVideoDuration())
      .append(getVideoUrl())
      .append(getIsSubjective())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null as "null", and the html value appears in full inside the braces,
    // however long it is.
    return new StringBuilder()
      .append("TestPaperQuestion {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("html=" + String.valueOf(getHtml()) + ", ")
      .append("questionID=" + String.valueOf(getQuestionId()) + ", ")
      .append("correctOptionID=" + String.valueOf(getCorrectOptionId()) + ", ")
      .append("videoID=" + String.valueOf(getVideoId()) + ", ")
      .append("videoDuration=" + String.valueOf(getVideoDuration()) + ", ")
      .append("videoURL=" + String.valueOf(getVideoUrl()) + ", ")
      .append("isSubjective=" + String.valueOf(getIsSubjective()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id id
   * @return the TestPaperQuestion object with only its ID populated.
   */
  public static TestPaperQuestion justId(String id) {
    // All seven data values are null, so the result equals only another object with this id and
    // nothing else set; isSubjective is unset rather than false.
    return new TestPaperQuestion(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the eight data fields in constructor order but not the timestamps, so a built copy has
  // null createdAt and updatedAt and is unequal to an original that had them.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      html,
      questionID,
      correctOptionID,
      videoID,
      videoDuration,
      videoURL,
      isSubjective);
  }
  public interface BuildStep {
    TestPaperQuestion build();
    BuildStep id(String id);
    BuildStep html(String html);
    BuildStep questionId(String questionId);
    BuildStep correctOptionId(String correctOptionId);
    BuildStep videoId(String videoId);
    BuildStep videoDuration(Double videoDuration);
    BuildStep videoUrl(String videoUrl);
    BuildStep isSubjective(Boolean isSubjective);
  }
  

  // Holds the chosen values until build(). Each setter stores its argument and returns this, so
  // calls chain in any order and a repeated call for a field overwrites the earlier one. Fields
  // never set reach the object as null.
  public static class Builder implements BuildStep {
    
    private String id;
    
    private String html;
    
    private String questionID;
    
    private String correctOptionID;
    
    private String videoID;
    
    private Double videoDuration;
    
    private String videoURL;
    
    private Boolean isSubjective;
    
    @Override
     public TestPaperQuestion build() {
        // A null id is replaced by a new random UUID on every build(), so building twice from one
        // builder without an id gives two distinct ids; any non-null id, even an empty string, is
        // kept.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestPaperQuestion(
          id,
          html,
          questionID,
          correctOptionID,
          videoID,
          videoDuration,
          videoURL,
          isSubjective);
    }
    
    @Override
     public BuildStep html(String html) {
        this.html = html;
        return this;
    }
    
    @Override
     public BuildStep questionId(String questionId) {
        this.questionID = questionId;
        return this;
    }
    
    @Override
     public BuildStep correctOptionId(String correctOptionId) {
        this.correctOptionID = correctOptionId;
        return this;
    }
    
    @Override
     public BuildStep videoId(String videoId) {
        this.videoID = videoId;
        return this;
    }
    
    @Override
     public BuildStep videoDuration(Double videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoURL = videoUrl;
        return this;
    }
    
    @Override
     public BuildStep isSubjective(Boolean isSubjective) {
        this.isSubjective = isSubjective;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class that needs an enclosing TestPaperQuestion; its private constructor leaves
  // copyOfBuilder as the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String html, String questionId, String correctOptionId, String videoId, Double videoDuration, String videoUrl, Boolean isSubjective) {
      // id is set on its own because its setter returns BuildStep; the seven calls chained after
      // html dispatch to the overrides below, which store each value on this builder.
      super.id(id);
      super.html(html)
        .questionId(questionId)
        .correctOptionId(correctOptionId)
        .videoId(videoId)
        .videoDuration(videoDuration)
        .videoUrl(videoUrl)
        .isSubjective(isSubjective);
    }
    
    /**
     * Each override calls the parent setter, which returns this, and casts the result so chaining
     * keeps the CopyOfBuilder type. id has no override, so calling it returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder html(String html) {
      return (CopyOfBuilder) super.html(html);
    }
    
    @Override
     public CopyOfBuilder questionId(String questionId) {
      return (CopyOfBuilder) super.questionId(questionId);
    }
    
    @Override
     public CopyOfBuilder correctOptionId(String correctOptionId) {
      return (CopyOfBuilder) super.correctOptionId(correctOptionId);
    }
    
    @Override
     public CopyOfBuilder videoId(String videoId) {
      return (CopyOfBuilder) super.videoId(videoId);
    }
    
    @Override
     public CopyOfBuilder videoDuration(Double videoDuration) {
      return (CopyOfBuilder) super.videoDuration(videoDuration);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder isSubjective(Boolean isSubjective) {
      return (CopyOfBuilder) super.isSubjective(isSubjective);
    }
  }
  
}
