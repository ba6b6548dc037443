/*
 * Defines an immutable DataStore record keyed by id, with a name, a grade id, an availability
 * value, an integer position and a creation time, plus owner and group auth rules and two
 * secondary indexes. The private constructor is called only from Builder.build() and justId().
 * copyOfBuilder() returns a CopyOfBuilder preloaded with the current values, so an edited copy can
 * be built without changing this one. Here createdAt is an ordinary builder field that callers
 * supply, while updatedAt is never set by this class. equals, hashCode and toString read the same
 * seven fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** Represents the VideoOnDemandBatch type of the schema. */
@ModelConfig(pluralName = "VideoOnDemandBatches", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
@Indexes({
  // Each index names the stored key field, "gradeID" or "availability", so lookups by grade or by
  // availability can use an index instead of a full scan.
  @Index(name = "byGrade", fields = {"gradeID"}),
  @Index(name = "byAvailability", fields = {"availability"})
})
public final class VideoOnDemandBatch implements Model {
  // The stored field names match the Java fields, since this model has no belongs-to link whose
  // key column is named differently.
  public static final QueryField ID = field("VideoOnDemandBatch", "id");
  public static final QueryField NAME = field("VideoOnDemandBatch", "name");
  public static final QueryField GRADE_ID = field("VideoOnDemandBatch", "gradeID");
  public static final QueryField AVAILABILITY = field("VideoOnDemandBatch", "availability");
  public static final QueryField POSITION = field("VideoOnDemandBatch", "position");
  // Unlike VideoLessonReaction, a createdAt constant is declared here, so queries can filter or
  // sort on the creation time.
  public static final QueryField CREATED_AT = field("VideoOnDemandBatch", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="ID") String gradeID;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  // Final and set through the builder, not marked read-only like updatedAt, so its value is
  // whatever the caller passed, null included.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Not final and not assigned anywhere in this class, so it stays null on instances built here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getGradeId() {
      return gradeID;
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
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Every argument is stored as given, with no checks; only build() makes sure the id is not null.
  private VideoOnDemandBatch(String id, String name, String gradeId, Availability availability, Integer position, Temporal.DateTime createdAt) {
    this.id = id;
    this.name = name;
    this.gradeID = gradeId;
    this.availability = availability;
    this.position = position;
    this.createdAt = createdAt;
  }
  
  // Matches on the exact runtime class and compares all seven fields null-safely, so position
  // values are compared as Integer objects, not by reference.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandBatch videoOnDemandBatch = (VideoOnDemandBatch) obj;
      return ObjectsCompat.equals(getId(), videoOnDemandBatch.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandBatch.getName()) &&
              ObjectsCompat.equals(getGradeId(), videoOnDemandBatch.getGradeId()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandBatch.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandBatch.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandBatch.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandBatch.getUpdatedAt());
      }
   }
   
   // Hashes the concatenated field text; with id "b", position 3 and every other field null, the
   // string is "bnullnullnull3nullnull", and objects that are equal give the same string.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getGradeId())
        .append(getAvailability())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Null fields print as "null" through String.valueOf.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("VideoOnDemandBatch {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("gradeID=" + String.valueOf(getGradeId()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
    }
    
    // Starts a fresh Builder; with no id set, build() gives it a random one.
    public static BuildStep builder() {
        return new Builder();
    }
    
    // Returns an instance with only id set; name, gradeID, availability, position and createdAt
    // are all null.
    public static VideoOnDemandBatch justId(String id) {
        return new VideoOnDemandBatch(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
     // Copies createdAt along with the other fields, so an edited copy keeps the original creation
     // time unless createdAt() is called again.
     public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
      name,
      gradeID,
      availability,
      position,
      createdAt);
   }
   
   // Overrides only the field setters, so id() called on it returns a plain BuildStep, and a chain
   // that starts with id() loses the CopyOfBuilder type.
   public final class CopyOfBuilder extends Builder {
   
   private CopyOfBuilder(String id, String name, String gradeId, Availability availability, Integer position, Temporal.DateTime createdAt) {
      // The later chained calls dispatch to the overrides below, which return the result of the
      // Builder setters cast back to CopyOfBuilder.
      super.id(id);
      super.name(name)
        .gradeId(gradeId)
        .availability(availability)
        .position(position)
        .createdAt(createdAt);
   }
   
   /**
    * The cast holds because the Builder setter returns this, and this is the CopyOfBuilder.
    */
   @Override
    public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
   }
   
   @Override
    public CopyOfBuilder gradeId(String gradeId) {
      return (CopyOfBuilder) super.gradeId(gradeId);
   }
   
   @Override
    public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
   }
   
   @Override
    public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
   }
   
   @Override
    public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
  
  // The last value set for a field is the one build() uses, and one builder can produce several
  // instances.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String gradeID;
    private Availability availability;
    private Integer position;
    private Temporal.DateTime createdAt;
    @Override
     public VideoOnDemandBatch build() {
        // A null id means a new random UUID on every build() call, so keep an explicit id when
        // several builds must refer to the same record.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandBatch(
          id,
          name,
          gradeID,
          availability,
          position,
          createdAt);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep gradeId(String gradeId) {
        this.gradeID = gradeId;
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
    
    /**
     * Takes any DateTime, null included, because the class itself never fills in a creation time.
     */
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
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
        this.id = id;
        return this;
    }
  }
  

  // Lists createdAt as a settable field, unlike the VideoLessonReaction interface, so callers must
  // supply it if they want it stored.
  public interface BuildStep {
    VideoOnDemandBatch build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep gradeId(String gradeId);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  
}
