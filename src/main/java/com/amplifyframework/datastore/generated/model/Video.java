/*
 * Describes one video record as an immutable model object for Amplify DataStore, with optional
 * thumbnail, quality ids, availability, URL and active flag. Instances come from builder(), which
 * generates a random UUID when no id is set, from copyOfBuilder() for changed copies that keep the
 * same id, or from justId() for a record carrying only its id. The public QueryField constants
 * name the same fields for building query predicates. The two timestamps are not set by the
 * constructor or the builders, yet equals, hashCode and toString all include them, so two records
 * with identical content but different timestamps are not equal.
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

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Video type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Videos", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class Video implements Model {
  // Field names here must match the schema names, such as "videoURL" and
  // "supportedVideoQualitiesIDs", not the getter or builder spellings.
  public static final QueryField ID = field("Video", "id");
  public static final QueryField THUMBNAIL = field("Video", "thumbnail");
  public static final QueryField SUPPORTED_VIDEO_QUALITIES_I_DS = field("Video", "supportedVideoQualitiesIDs");
  public static final QueryField AVAILABILITY = field("Video", "availability");
  public static final QueryField VIDEO_URL = field("Video", "videoURL");
  public static final QueryField IS_ACTIVE = field("Video", "isActive");
  // Non-final and read-only in the schema; nothing in this class assigns them, so objects built
  // here carry null for both.
  private @ModelField(targetType="AWSDateTime", isReadOnly=true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly=true) Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String thumbnail;
  // The list reference is stored as passed in, so changes made later to that list show through the
  // getter.
  private final @ModelField(targetType="String") List<String> supportedVideoQualitiesIDs;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="String") String videoURL;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  public String getId() {
      return id;
  }
  
  public String getThumbnail() {
      return thumbnail;
  }
  
  public List<String> getSupportedVideoQualitiesIDs() {
      return supportedVideoQualitiesIDs;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public String getVideoUrl() {
      return videoURL;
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
  
  // Private and unchecked: every value, including id, is taken as given, so the id default comes
  // from Builder.build() and not from here.
  private Video(String id, String thumbnail, List<String> supportedVideoQualitiesIDs, Availability availability, String videoURL, Boolean isActive) {
    this.id = id;
    this.thumbnail = thumbnail;
    this.supportedVideoQualitiesIDs = supportedVideoQualitiesIDs;
    this.availability = availability;
    this.videoURL = videoURL;
    this.isActive = isActive;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Video video = (Video) obj;
      // Unlike the builder inputs, the comparison also covers createdAt and updatedAt, so a
      // freshly built copy differs from a saved record whose timestamps are filled.
      return ObjectsCompat.equals(getId(), video.getId()) &&
              ObjectsCompat.equals(getThumbnail(), video.getThumbnail()) &&
              ObjectsCompat.equals(getSupportedVideoQualitiesIDs(), video.getSupportedVideoQualitiesIDs()) &&
              ObjectsCompat.equals(getAvailability(), video.getAvailability()) &&
              ObjectsCompat.equals(getVideoUrl(), video.getVideoUrl()) &&
              ObjectsCompat.equals(getIsActive(), video.getIsActive()) &&
              ObjectsCompat.equals(getCreatedAt(), video.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), video.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all eight values, with null appended as "null", matching the
    // fields that equals compares.
    return new StringBuilder()
      .append(getId())
      .append(getThumbnail())
      .append(getSupportedVideoQualitiesIDs())
      .append(getAvailability())
      .append(getVideoUrl())
      .append(getIsActive())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints unset values as "null"; a justId("a") result prints as "Video {id=a,
    // thumbnail=null, ...}" with every other entry null.
    return new StringBuilder()
      .append("Video {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("thumbnail=" + String.valueOf(getThumbnail()) + ", ")
      .append("supportedVideoQualitiesIDs=" + String.valueOf(getSupportedVideoQualitiesIDs()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("videoURL=" + String.valueOf(getVideoUrl()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * @param id
   * @return an instance of this model with only ID populated
   */
  public static Video justId(String id) {
    // Unlike build(), this does not generate an id, so passing null yields a record whose id is
    // null.
    return new Video(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the existing id, so a copy built from it keeps the same id instead of getting a new
    // UUID.
    return new CopyOfBuilder(id,
      thumbnail,
      supportedVideoQualitiesIDs,
      availability,
      videoURL,
      isActive);
  }
  public interface BuildStep {
    Video build();
    BuildStep id(String id);
    BuildStep thumbnail(String thumbnail);
    BuildStep supportedVideoQualitiesIDs(List<String> supportedVideoQualitiesIDs);
    BuildStep availability(Availability availability);
    BuildStep videoUrl(String videoUrl);
    BuildStep isActive(Boolean isActive);
  }
  

  // Mutable and reusable; each setter overwrites the previous value and each build() makes a new
  // instance.
  public static class Builder implements BuildStep {
    private String id;
    private String thumbnail;
    private List<String> supportedVideoQualitiesIDs;
    private Availability availability;
    private String videoURL;
    private Boolean isActive;
    @Override
     public Video build() {
        // A null id gets a fresh random UUID on every build() call, so building twice from a
        // builder with no id yields two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Video(
          id,
          thumbnail,
          supportedVideoQualitiesIDs,
          availability,
          videoURL,
          isActive);
    }
    
    @Override
     public BuildStep thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }
    
    @Override
     public BuildStep supportedVideoQualitiesIDs(List<String> supportedVideoQualitiesIDs) {
        this.supportedVideoQualitiesIDs = supportedVideoQualitiesIDs;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        // The builder method is spelled videoUrl while the stored field keeps the schema spelling
        // videoURL.
        this.videoURL = videoUrl;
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
        // Setting null here leaves build() to generate a random id.
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class, created only through an existing record's copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String thumbnail, List<String> supportedVideoQualitiesIDs, Availability availability, String videoUrl, Boolean isActive) {
      // CopyOfBuilder does not override id(), so the id is set with its own call and id() on a
      // copy builder returns the plain BuildStep type.
      super.id(id);
      super.thumbnail(thumbnail)
        .supportedVideoQualitiesIDs(supportedVideoQualitiesIDs)
        .availability(availability)
        .videoUrl(videoUrl)
        .isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder thumbnail(String thumbnail) {
      // The cast holds because the parent setter returns this; the override keeps the
      // CopyOfBuilder type through chained calls.
      return (CopyOfBuilder) super.thumbnail(thumbnail);
    }
    
    @Override
     public CopyOfBuilder supportedVideoQualitiesIDs(List<String> supportedVideoQualitiesIDs) {
      return (CopyOfBuilder) super.supportedVideoQualitiesIDs(supportedVideoQualitiesIDs);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
  }
  
}
