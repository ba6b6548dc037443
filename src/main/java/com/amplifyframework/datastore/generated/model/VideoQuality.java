/*
 * Holds one immutable video quality record with an optional name and quality string and a required
 * id. Because the constructor is private, instances come from the nested Builder through
 * builder(), from justId, or from copyOfBuilder on an existing record. build() fills a missing id
 * with a random UUID. The QueryField constants let predicates name the three stored fields, and
 * equals, hashCode and toString all use the same five values, timestamps included.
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

/** This is an auto generated class representing the VideoQuality type in your schema. */
@ModelConfig(pluralName = "VideoQualities", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class VideoQuality implements Model {
  public static final QueryField ID = field("VideoQuality", "id");
  public static final QueryField NAME = field("VideoQuality", "name");
  public static final QueryField QUALITY = field("VideoQuality", "quality");
  // Never assigned in this class, so instances made by its builders or justId carry null
  // timestamps, and a copy does not carry them over either.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // Required field, non-null after build(), but justId stores whatever id it receives, null
  // included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String quality;
  public String getId() {
    return id;
  }
  
  public String getName() {
    return name;
  }
  
  public String getQuality() {
    return quality;
  }
  
  public Temporal.DateTime getCreatedAt() {
    return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
    return updatedAt;
  }
  
  private VideoQuality(String id, String name, String quality) {
    this.id = id;
    this.name = name;
    this.quality = quality;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoQuality videoQuality = (VideoQuality) obj;
      // Equal only when id, name, quality and both timestamps match, with null matching null.
      return ObjectsCompat.equals(getId(), videoQuality.getId()) &&
              ObjectsCompat.equals(getName(), videoQuality.getName()) &&
              ObjectsCompat.equals(getQuality(), videoQuality.getQuality()) &&
              ObjectsCompat.equals(getCreatedAt(), videoQuality.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoQuality.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of the same five values, so equal objects hash alike. Id "a" with
    // name "bc" and id "ab" with name "c" produce the same text when the rest match, an allowed
    // collision.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getQuality())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoQuality {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("quality=" + String.valueOf(getQuality()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a builder in which build() is callable at once; no field must be set first.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoQuality justId(String id) {
    return new VideoQuality(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes id, name and quality to the copy builder; the timestamps are dropped.
    return new CopyOfBuilder(id,
      name,
      quality);
  }
  public interface BuildStep {
    VideoQuality build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep quality(String quality);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String quality;
    public Builder() {
      
    }
    
    @Override
     public VideoQuality build() {
        // A null id becomes a random UUID, so building twice without calling id() gives two
        // records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoQuality(
          id,
          name,
          quality);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep quality(String quality) {
        this.quality = quality;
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
  

  // An inner class reachable only through copyOfBuilder. Its overrides cast the Builder result,
  // which is always this object, back to CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String quality) {
      // The source id is set first so build() keeps it rather than generating a new one. The
      // chained quality call then dispatches to the CopyOfBuilder override.
      super.id(id);
      super.name(name)
        .quality(quality);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder quality(String quality) {
      return (CopyOfBuilder) super.quality(quality);
    }
  }
  
}
