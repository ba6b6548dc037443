/*
 * Holds one immutable DataStore model record for a recommended video lesson, with query-field
 * constants for predicates, getters, value-based equality, and two builders. New instances come
 * from builder(); its build() assigns a random UUID when no id was given. copyOfBuilder() preloads
 * a Builder subclass with the current values, so callers can change a few fields and build a new
 * instance. justId gives an instance with only the id set. The constructor never assigns updatedAt
 * or the videoOnDemandVideoLesson association, so instances built here hold null for both.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoOnDemandRecommendedVideoLesson type in your schema. */
@Index(name = "byAvailability", fields = {"availability","createdAt"})
@ModelConfig(pluralName = "VideoOnDemandRecommendedVideoLessons", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class VideoOnDemandRecommendedVideoLesson implements Model {
  // Each constant pairs the model name with the schema field name used in query predicates. These
  // strings follow the field names, not the getter names: "videoLessonID" and "videoURL" keep
  // their capitals, while the getters are getVideoLessonId and getVideoUrl.
  public static final QueryField ID = field("VideoOnDemandRecommendedVideoLesson", "id");
  public static final QueryField LINK = field("VideoOnDemandRecommendedVideoLesson", "link");
  public static final QueryField VIDEO_LESSON_ID = field("VideoOnDemandRecommendedVideoLesson", "videoLessonID");
  public static final QueryField AVAILABILITY = field("VideoOnDemandRecommendedVideoLesson", "availability");
  public static final QueryField POSITION = field("VideoOnDemandRecommendedVideoLesson", "position");
  public static final QueryField CREATED_AT = field("VideoOnDemandRecommendedVideoLesson", "createdAt");
  public static final QueryField VIDEO_URL = field("VideoOnDemandRecommendedVideoLesson", "videoURL");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="String") private final String link;
  @ModelField(targetType="ID") private final String videoLessonID;
  // The field is final and initialized to null here, and the constructor does not touch it.
  // Instances made through this class therefore return null from getVideoOnDemandVideoLesson().
  @HasOne(associatedWith = "id", type = VideoOnDemandVideoLesson.class) @ModelField(targetType="VideoOnDemandVideoLesson") private final VideoOnDemandVideoLesson videoOnDemandVideoLesson = null;
  @ModelField(targetType="Availability") private final Availability availability;
  @ModelField(targetType="Int") private final Integer position;
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime createdAt;
  @ModelField(targetType="String") private final String videoURL;
  // This is the only non-final field, and the constructor never sets it, so builder and justId
  // instances carry null. It still takes part in equals, hashCode and toString.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getLink() {
      return link;
  }
  
  public String getVideoLessonId() {
      return videoLessonID;
  }
  
  public VideoOnDemandVideoLesson getVideoOnDemandVideoLesson() {
      return videoOnDemandVideoLesson;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getVideoUrl() {
      return videoURL;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private and does no validation. Builder.build() and justId() are its only
  // callers, and justId can pass a null id straight through.
  private VideoOnDemandRecommendedVideoLesson(String id, String link, String videoLessonID, Availability availability, Integer position, Temporal.DateTime createdAt, String videoURL) {
    this.id = id;
    this.link = link;
    this.videoLessonID = videoLessonID;
    this.availability = availability;
    this.position = position;
    this.createdAt = createdAt;
    this.videoURL = videoURL;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandRecommendedVideoLesson videoOnDemandRecommendedVideoLesson = (VideoOnDemandRecommendedVideoLesson) obj;
      // Equality compares all eight scalar getters, including updatedAt, but not the association
      // field. Two records that differ only in updatedAt are therefore unequal.
      return ObjectsCompat.equals(getId(), videoOnDemandRecommendedVideoLesson.getId()) &&
              ObjectsCompat.equals(getLink(), videoOnDemandRecommendedVideoLesson.getLink()) &&
              ObjectsCompat.equals(getVideoLessonId(), videoOnDemandRecommendedVideoLesson.getVideoLessonId()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandRecommendedVideoLesson.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandRecommendedVideoLesson.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandRecommendedVideoLesson.getCreatedAt()) &&
              ObjectsCompat.equals(getVideoUrl(), videoOnDemandRecommendedVideoLesson.getVideoUrl()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandRecommendedVideoLesson.getUpdatedAt());
      }
   }
   
  @Override
   public int hashCode() {
    // The hash comes from concatenating the string forms of the same eight values equals compares,
    // so equal objects get equal hashes. A null appends as "null": id "a" with every other field
    // null hashes the string "a" followed by seven "null"s.
    return new StringBuilder()
      .append(getId())
      .append(getLink())
      .append(getVideoLessonId())
      .append(getAvailability())
      .append(getPosition())
      .append(getCreatedAt())
      .append(getVideoUrl())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  @Override
   public String toString() {
    // Every field is passed through String.valueOf, so nulls print as "null" instead of throwing.
    // The association field is left out.
    return new StringBuilder()
      .append("VideoOnDemandRecommendedVideoLesson {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("link=" + String.valueOf(getLink()) + ", ")
      .append("videoLessonID=" + String.valueOf(getVideoLessonId()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("videoURL=" + String.valueOf(getVideoUrl()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
   }
   
  // The return type is the BuildStep interface, so every setter is optional and build() may be
  // called right away.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: This method should only be used to build objects for update purposes inside DataStore. Using this to construct objects for mutation purposes may lead to data inconsistencies with DataStore.
   * @return An instance of this model with only ID populated
   */
  public static VideoOnDemandRecommendedVideoLesson justId(String id) {
    // The other six constructor fields are passed as null, and updatedAt stays null as well.
    return new VideoOnDemandRecommendedVideoLesson(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Only the seven constructor-backed fields are copied. A copy built from a record whose
  // updatedAt is set therefore has a null updatedAt and does not equal the original.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      link,
      videoLessonID,
      availability,
      position,
      createdAt,
      videoURL);
  }
  // Every setter returns BuildStep, so calls chain in any order before build().
  public interface BuildStep {
    VideoOnDemandRecommendedVideoLesson build();
    BuildStep id(String id);
    BuildStep link(String link);
    BuildStep videoLessonId(String videoLessonId);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep videoUrl(String videoUrl);
  }
  

  // These fields mirror the constructor's parameters. They start as null, and build() passes them
  // through unchanged except for id.
  public static class Builder implements BuildStep {
    private String id;
    private String link;
    private String videoLessonID;
    private Availability availability;
    private Integer position;
    private Temporal.DateTime createdAt;
    private String videoURL;
    @Override
     public VideoOnDemandRecommendedVideoLesson build() {
        // A null id, whether never set or set to null, is replaced by a fresh random UUID on each
        // call. Calling build() twice on the same unset builder therefore gives two records with
        // different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandRecommendedVideoLesson(
          id,
          link,
          videoLessonID,
          availability,
          position,
          createdAt,
          videoURL);
    }
    
    @Override
     public BuildStep link(String link) {
        this.link = link;
        return this;
    }
    
    @Override
     public BuildStep videoLessonId(String videoLessonId) {
        this.videoLessonID = videoLessonId;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoURL = videoUrl;
        return this;
    }
    
    /**
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Setting this keeps build() from generating a UUID. Passing null restores the
        // generated-id behaviour.
        this.id = id;
        return this;
    }
  }
  

  // This is an inner, non-static class, so each instance is tied to the record that created it.
  // Its private constructor is reached only through copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String link, String videoLessonId, Availability availability, Integer position, Temporal.DateTime createdAt, String videoUrl) {
      // Seeding the original id keeps the copy's identity. Without it, build() would mint a new
      // UUID and the copy would describe a different record.
      super.id(id);
      // The setters chain through virtual dispatch, so each call after link runs the CopyOfBuilder
      // override, which delegates back to Builder.
      super.link(link)
        .videoLessonId(videoLessonId)
        .availability(availability)
        .position(position)
        .createdAt(createdAt)
        .videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder link(String link) {
      // This override narrows the return type to CopyOfBuilder so chained calls keep that type.
      // The cast holds because Builder's setter returns this.
      return (CopyOfBuilder) super.link(link);
    }
    
    @Override
     public CopyOfBuilder videoLessonId(String videoLessonId) {
      // Same narrowing as link: Builder's setter stores the value and returns this.
      return (CopyOfBuilder) super.videoLessonId(videoLessonId);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      // Same narrowing as link, for availability.
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // Same narrowing as link, for position.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // Same narrowing as link, for createdAt.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      // Same narrowing as link, for videoUrl. There is no id override here, so id() called on a
      // CopyOfBuilder returns the plain BuildStep type.
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
  }
  

}
