/*
 * Holds a solution video: its URL, a thumbnail URL and a duration, plus createdAt and updatedAt
 * timestamps. The constructor is private, so objects come from builder(), justId() or
 * copyOfBuilder(). Builder gathers values in mutable fields, and build() creates the immutable
 * instance, supplying a random UUID when no id was set. CopyOfBuilder starts from an existing
 * instance's four values, so a caller can change one field and build a new object without touching
 * the original.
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

/** Represents the TestSolution type in the schema. */
@ModelConfig(pluralName = "TestSolutions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
public final class TestSolution implements Model {
  public static final QueryField ID = QueryField.field("TestSolution", "id");
  // The second argument must match the schema field name; predicates built on these handles filter
  // on those stored fields.
  public static final QueryField VIDEO_URL = QueryField.field("TestSolution", "videoUrl");
  public static final QueryField VIDEO_THUMBNAIL_URL = QueryField.field("TestSolution", "videoThumbnailUrl");
  public static final QueryField VIDEO_DURATION = QueryField.field("TestSolution", "videoDuration");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String videoUrl;
  private final @ModelField(targetType="String") String videoThumbnailUrl;
  // The schema type Float is held as a Java Double here, and null is allowed because the field is
  // not required.
  private final @ModelField(targetType="Float") Double videoDuration;
  // No code in this class assigns these timestamps, so a freshly built instance holds null in
  // both.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getVideoUrl() {
      return videoUrl;
  }
  
  public String getVideoThumbnailUrl() {
      return videoThumbnailUrl;
  }
  
  public Double getVideoDuration() {
      return videoDuration;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestSolution(String id, String videoUrl, String videoThumbnailUrl, Double videoDuration) {
    this.id = id;
    this.videoUrl = videoUrl;
    this.videoThumbnailUrl = videoThumbnailUrl;
    this.videoDuration = videoDuration;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestSolution testSolution = (TestSolution) obj;
      // ObjectsCompat passes videoDuration to Double.equals, so 0.0 and -0.0 count as different
      // while two NaN values count as equal.
      return ObjectsCompat.equals(getId(), testSolution.getId()) &&
              ObjectsCompat.equals(getVideoUrl(), testSolution.getVideoUrl()) &&
              ObjectsCompat.equals(getVideoThumbnailUrl(), testSolution.getVideoThumbnailUrl()) &&
              ObjectsCompat.equals(getVideoDuration(), testSolution.getVideoDuration()) &&
              ObjectsCompat.equals(getCreatedAt(), testSolution.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testSolution.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all fields, so equal objects produce equal hashes; a
    // duration of 90.5 appends "90.5", and a null URL appends "null".
    return new StringBuilder()
      .append(getId())
      .append(getVideoUrl())
      .append(getVideoThumbnailUrl())
      .append(getVideoDuration())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Each value goes through String.valueOf, so null fields print as "null" instead of throwing.
    return new StringBuilder()
      .append("TestSolution {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("videoUrl=" + String.valueOf(getVideoUrl()) + ", ")
      .append("videoThumbnailUrl=" + String.valueOf(getVideoThumbnailUrl()) + ", ")
      .append("videoDuration=" + String.valueOf(getVideoDuration()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestSolution justId(String id) {
    // Only id is set, so this names an existing solution and is unequal to a loaded copy that has
    // a URL or duration.
    return new TestSolution(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Copies the four constructor values; createdAt and updatedAt are left behind and come out
    // null in the built copy.
    return new CopyOfBuilder(id,
      videoUrl,
      videoThumbnailUrl,
      videoDuration);
  }
  // All setters return the builder for chaining, and build() may be called with any subset set
  // because nothing besides id is filled in automatically.
  public interface BuildStep {
    TestSolution build();
    BuildStep id(String id);
    BuildStep videoUrl(String videoUrl);
    BuildStep videoThumbnailUrl(String videoThumbnailUrl);
    BuildStep videoDuration(Double videoDuration);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String videoUrl;
    private String videoThumbnailUrl;
    private Double videoDuration;
    @Override
     public TestSolution build() {
        // A null id becomes a new random UUID string at build time; an id set through id() is used
        // unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestSolution(
          id,
          videoUrl,
          videoThumbnailUrl,
          videoDuration);
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
    
    @Override
     public BuildStep videoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
        return this;
    }
    
    @Override
     public BuildStep videoDuration(Double videoDuration) {
        // Stores the value as given, with no range check, so a negative or null duration passes
        // through to the built object.
        this.videoDuration = videoDuration;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class reached through copyOfBuilder(); its constructor preloads the inherited fields
  // using chained parent setters that each return this object.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String videoUrl, String videoThumbnailUrl, Double videoDuration) {
      super.id(id);
      super.videoUrl(videoUrl)
        .videoThumbnailUrl(videoThumbnailUrl)
        .videoDuration(videoDuration);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      // The cast succeeds because the parent setter returns this, and the narrowed return type
      // lets a chain stay on CopyOfBuilder; id() is not overridden and still returns BuildStep.
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder videoThumbnailUrl(String videoThumbnailUrl) {
      return (CopyOfBuilder) super.videoThumbnailUrl(videoThumbnailUrl);
    }
    
    @Override
     public CopyOfBuilder videoDuration(Double videoDuration) {
      return (CopyOfBuilder) super.videoDuration(videoDuration);
    }
  }
  
}
