/*
 * Holds one immutable DoubtLesson record for the Amplify DataStore: ten schema fields fixed at
 * construction plus two read-only timestamps. The constructor is private, so instances come from
 * the nested Builder returned by builder(), from justId, or from a CopyOfBuilder started by
 * copyOfBuilder. The static QueryField constants name the stored fields for building query
 * predicates. The class annotations carry the owner and group authorization rules and the plural
 * name that the library reads, and no check of those rules happens in this class. equals, hashCode
 * and toString all walk the same twelve values, timestamps included.
 */
package com.amplifyframework.datastore.generated.model;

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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the DoubtLesson type in your schema. */
@ModelConfig(pluralName = "DoubtLessons", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class DoubtLesson implements Model {
  // Each constant pairs the model name with the stored field name, so a predicate built from
  // TOPIC_ID targets "topicID", the spelling of the field, not of the getter getTopicId.
  public static final QueryField ID = field("DoubtLesson", "id");
  public static final QueryField NAME = field("DoubtLesson", "name");
  public static final QueryField QUESTION_NAME = field("DoubtLesson", "questionName");
  public static final QueryField TOPIC_ID = field("DoubtLesson", "topicID");
  public static final QueryField SUBJECT_ID = field("DoubtLesson", "subjectID");
  public static final QueryField THUMBNAIL = field("DoubtLesson", "thumbnail");
  public static final QueryField DURATION = field("DoubtLesson", "duration");
  public static final QueryField VIDEO_ID = field("DoubtLesson", "videoID");
  public static final QueryField IS_DELETED = field("DoubtLesson", "isDeleted");
  public static final QueryField IS_ACTIVE = field("DoubtLesson", "isActive");
  // The only field marked required; build fills it with a random UUID when none was given, so no
  // builder-made instance holds a null id, while justId passes its argument through unchanged and
  // can leave it null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String questionName;
  private final @ModelField(targetType="ID") String topicID;
  private final @ModelField(targetType="String") String subjectID;
  private final @ModelField(targetType="String") String thumbnail;
  // Declared as Float in the schema but held as a boxed Double, so null means no duration was set.
  private final @ModelField(targetType="Float") Double duration;
  private final @ModelField(targetType="String") String videoID;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  // Not final and never assigned by the constructor, so every instance made in this class starts
  // with null createdAt and updatedAt; both take part in equals and hashCode, so two records with
  // the same data but different timestamps compare unequal.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getQuestionName() {
      return questionName;
  }
  
  public String getTopicId() {
      return topicID;
  }
  
  public String getSubjectId() {
      return subjectID;
  }
  
  public String getThumbnail() {
      return thumbnail;
  }
  
  public Double getDuration() {
      return duration;
  }
  
  public String getVideoId() {
      return videoID;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance passes through the builders or justId; it stores each value as
  // given, with no checks beyond the id handling done in build.
  private DoubtLesson(String id, String name, String questionName, String topicID, String subjectID, String thumbnail, Double duration, String videoID, Boolean isDeleted, Boolean isActive) {
    this.id = id;
    this.name = name;
    this.questionName = questionName;
    this.topicID = topicID;
    this.subjectID = subjectID;
    this.thumbnail = thumbnail;
    this.duration = duration;
    this.videoID = videoID;
    this.isDeleted = isDeleted;
    this.isActive = isActive;
  }
  
  // Requires the exact same runtime class, then compares all twelve values with null-safe
  // equality, where two nulls count as equal; so justId("a") equals another justId("a").
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtLesson doubtLesson = (DoubtLesson) obj;
      return ObjectsCompat.equals(getId(), doubtLesson.getId()) &&
              ObjectsCompat.equals(getName(), doubtLesson.getName()) &&
              ObjectsCompat.equals(getQuestionName(), doubtLesson.getQuestionName()) &&
              ObjectsCompat.equals(getTopicId(), doubtLesson.getTopicId()) &&
              ObjectsCompat.equals(getSubjectId(), doubtLesson.getSubjectId()) &&
              ObjectsCompat.equals(getThumbnail(), doubtLesson.getThumbnail()) &&
              ObjectsCompat.equals(getDuration(), doubtLesson.getDuration()) &&
              ObjectsCompat.equals(getVideoId(), doubtLesson.getVideoId()) &&
              ObjectsCompat.equals(getIsDeleted(), doubtLesson.getIsDeleted()) &&
              ObjectsCompat.equals(getIsActive(), doubtLesson.getIsActive()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtLesson.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtLesson.getUpdatedAt());
      }
   }
   
   // Concatenates the string form of each value, with a null appended as "null", and hashes that
   // one string. Equal objects give equal strings and so equal hashes, but different records can
   // collide: name "ab" with questionName "c" and name "a" with questionName "bc" give the same
   // text, and equals then tells them apart.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getQuestionName())
        .append(getTopicId())
        .append(getSubjectId())
        .append(getThumbnail())
        .append(getDuration())
        .append(getVideoId())
        .append(getIsDeleted())
        .append(getIsActive())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Every value goes through String.valueOf, so unset fields print as null instead of throwing.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("DoubtLesson {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("questionName=" + String.valueOf(getQuestionName()) + ", ")
        .append("topicID=" + String.valueOf(getTopicId()) + ", ")
        .append("subjectID=" + String.valueOf(getSubjectId()) + ", ")
        .append("thumbnail=" + String.valueOf(getThumbnail()) + ", ")
        .append("duration=" + String.valueOf(getDuration()) + ", ")
        .append("videoID=" + String.valueOf(getVideoId()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns a fresh Builder typed as BuildStep; all fields start null and any subset may be set
   // before build.
   public static BuildStep builder() {
      return new Builder();
   }
   
   /** 
    * Returns an instance of this model with only its ID populated.
    * @param id the id of the existing item this instance will represent
    * @return an instance of this model with only ID populated
    */
   public static DoubtLesson justId(String id) {
      // Gives a reference-only instance whose other nine fields and both timestamps are null, so
      // it equals only another instance with the same id and the same empty fields, never the full
      // record.
      return new DoubtLesson(
         id,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null
      );
   }
   // Seeds a CopyOfBuilder with this instance's current values, id included, so building without
   // changes keeps the same id; createdAt and updatedAt are not carried over, so the copy has null
   // timestamps and does not equal an original whose timestamps are set.
   public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        name,
        questionName,
        topicID,
        subjectID,
        thumbnail,
        duration,
        videoID,
        isDeleted,
        isActive);
   }
   // Every setter returns the same builder, so calls can chain in any order and repeat, with the
   // last value for a field winning.
   public interface BuildStep {
      DoubtLesson build();
      BuildStep id(String id);
      BuildStep name(String name);
      BuildStep questionName(String questionName);
      BuildStep topicId(String topicId);
      BuildStep subjectId(String subjectId);
      BuildStep thumbnail(String thumbnail);
      BuildStep duration(Double duration);
      BuildStep videoId(String videoId);
      BuildStep isDeleted(Boolean isDeleted);
      BuildStep isActive(Boolean isActive);
   }
   

   // Holds pending values until build reads them; build does not reset anything, so one builder
   // can produce several instances.
   public static class Builder implements BuildStep {
      private String id;
      private String name;
      private String questionName;
      private String topicID;
      private String subjectID;
      private String thumbnail;
      private Double duration;
      private String videoID;
      private Boolean isDeleted;
      private Boolean isActive;
      public Builder() {
        
      }
      
      @Override
      public DoubtLesson build() {
          // The generated id goes into a local, not back into this.id, so calling build twice on a
          // builder with no id gives two instances with different random ids.
          String id = this.id;
          if (id == null) {
             id = UUID.randomUUID().toString();
          }
        
          return new DoubtLesson(
          id,
          name,
          questionName,
          topicID,
          subjectID,
          thumbnail,
          duration,
          videoID,
          isDeleted,
          isActive);
      }
      
      @Override
       public BuildStep name(String name) {
          this.name = name;
          return this;
      }
      
      @Override
       public BuildStep questionName(String questionName) {
          this.questionName = questionName;
          return this;
      }
      
      @Override
       public BuildStep topicId(String topicId) {
          // The argument spelled topicId lands in the field topicID; subjectId and videoId below
          // follow the same pattern.
          this.topicID = topicId;
          return this;
      }
      
      @Override
       public BuildStep subjectId(String subjectId) {
          this.subjectID = subjectId;
          return this;
      }
      
      @Override
       public BuildStep thumbnail(String thumbnail) {
          this.thumbnail = thumbnail;
          return this;
      }
      
      @Override
       public BuildStep duration(Double duration) {
          this.duration = duration;
          return this;
      }
      
      @Override
       public BuildStep videoId(String videoId) {
          this.videoID = videoId;
          return this;
      }
      
      @Override
       public BuildStep isDeleted(Boolean isDeleted) {
          this.isDeleted = isDeleted;
          return this;
      }
      
      @Override
       public BuildStep isActive(Boolean isActive) {
          this.isActive = isActive;
          return this;
      }
      
      /** 
       * @param id id
       * @return Current Builder instance, for fluent method chaining
       */
      public BuildStep id(String id) {
          // Passing null here is allowed and leads build to generate a random UUID.
          this.id = id;
          return this;
      }
    }
    

  // A non-static inner class, so each instance is tied to the DoubtLesson that created it, and its
  // private constructor leaves copyOfBuilder as the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String questionName, String topicId, String subjectId, String thumbnail, Double duration, String videoId, Boolean isDeleted, Boolean isActive) {
      // The id is set first, then the other nine fields through one chain of the inherited
      // setters, each of which returns this same object.
      super.id(id);
      super.name(name)
        .questionName(questionName)
        .topicId(topicId)
        .subjectId(subjectId)
        .thumbnail(thumbnail)
        .duration(duration)
        .videoId(videoId)
        .isDeleted(isDeleted)
        .isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast always succeeds because the inherited setter returns this, which is a
      // CopyOfBuilder; the narrower return type keeps chained calls typed as CopyOfBuilder, while
      // id is not overridden and switches the chain to plain BuildStep.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder questionName(String questionName) {
      return (CopyOfBuilder) super.questionName(questionName);
    }
    
    @Override
     public CopyOfBuilder topicId(String topicId) {
      return (CopyOfBuilder) super.topicId(topicId);
    }
    
    @Override
     public CopyOfBuilder subjectId(String subjectId) {
      return (CopyOfBuilder) super.subjectId(subjectId);
    }
    
    @Override
     public CopyOfBuilder thumbnail(String thumbnail) {
      return (CopyOfBuilder) super.thumbnail(thumbnail);
    }
    
    @Override
     public CopyOfBuilder duration(Double duration) {
      return (CopyOfBuilder) super.duration(duration);
    }
    
    @Override
     public CopyOfBuilder videoId(String videoId) {
      return (CopyOfBuilder) super.videoId(videoId);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
  }
  

}
