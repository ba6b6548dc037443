/*
 * Defines an immutable record for a stored model with a name, an ID reference to a grade, an
 * availability value, a position and two timestamps, and builds it through a fluent builder.
 * builder() gives a BuildStep whose setters can be called in any order before build(), which
 * supplies a random UUID when no id was set. copyOfBuilder() prefills a builder from an existing
 * instance so that a modified copy can be built. Equality, hashing and toString all read the same
 * seven fields, updatedAt included.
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

/**
 * Besides the model name, the plural form and the owner and group authorization rules, the Indexes
 * annotation below declares two named indexes: byGrade on gradeID and byAvailability on
 * availability.
 */
@ModelConfig(
    pluralName = "TestBatches",
    authRules = {
        @AuthRule(
            allow = AuthStrategy.OWNER,
            provider = "userPools",
            ownerField = "id",
            identityClaim = "cognito:username",
            operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }
        ),
        @AuthRule(
            allow = AuthStrategy.GROUPS,
            provider = "oidc",
            groupClaim = "cognito:groups",
            groupsField = "groups",
            operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }
        )
    }
)
@Indexes({@Index(name = "byGrade", fields = "gradeID"), @Index(name = "byAvailability", fields = "availability")})
public final class TestBatch implements Model {
  // Each constant pairs the model name "TestBatch" with a stored field name; every field except
  // updatedAt has one, so updatedAt has no constant here to build a predicate on.
  public static final QueryField ID = QueryField.field("TestBatch", "id");
  public static final QueryField NAME = QueryField.field("TestBatch", "name");
  public static final QueryField GRADE_ID = QueryField.field("TestBatch", "gradeID");
  public static final QueryField AVAILABILITY = QueryField.field("TestBatch", "availability");
  public static final QueryField POSITION = QueryField.field("TestBatch", "position");
  public static final QueryField CREATED_AT = QueryField.field("TestBatch", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="ID") String gradeID;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  // Unlike updatedAt, createdAt is final, is a constructor parameter and can be set through the
  // builder, so the caller chooses its value; updatedAt is read-only, not final, and never
  // assigned in this class.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  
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
  
  // Private, so only the builder and justId reach it; updatedAt is not a parameter.
  private TestBatch(String id, String name, String gradeID, Availability availability, Integer position, Temporal.DateTime createdAt) {
    this.id = id;
    this.name = name;
    this.gradeID = gradeID;
    this.availability = availability;
    this.position = position;
    this.createdAt = createdAt;
  }
  
  // Null-safe comparison of all seven fields, updatedAt included, so two otherwise identical
  // instances are unequal if only one of them has an updatedAt value.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestBatch testBatch = (TestBatch) obj;
      return ObjectsCompat.equals(getId(), testBatch.getId()) &&
              ObjectsCompat.equals(getName(), testBatch.getName()) &&
              ObjectsCompat.equals(getGradeId(), testBatch.getGradeId()) &&
              ObjectsCompat.equals(getAvailability(), testBatch.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), testBatch.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), testBatch.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testBatch.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Appends each field's string form, writing null as "null", and hashes the joined string; for
    // justId("b") that string is "bnullnullnullnullnullnull". The availability value contributes
    // whatever its toString returns.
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
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestBatch {")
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
  
  // Exposes only the BuildStep interface, so callers never touch the Builder fields directly.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestBatch justId(String id) {
    // No UUID fallback happens here, so a null argument leaves the id null.
    return new TestBatch(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies every constructor field, createdAt included but not updatedAt, so a copy built from it
  // keeps the original creation time and has a null updatedAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      gradeID,
      availability,
      position,
      createdAt);
  }
  public interface BuildStep {
    TestBatch build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep gradeId(String gradeId);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }

  

  // Every setter accepts null and simply overwrites the stored value. No field is required, so
  // builder().build() is valid and yields an instance with only a generated id.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String gradeID;
    private Availability availability;
    private Integer position;
    private Temporal.DateTime createdAt;
    @Override
     public TestBatch build() {
        // For example, calling builder().name("x").build() twice gives two instances with
        // different random ids, while setting id("k") first gives both the id "k".
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestBatch(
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
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /** 
     * If no ID is set, a random UUID is generated on build.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner class tied to the instance that created it. Each setter override only narrows the return
  // type to CopyOfBuilder so that chained edits keep this type, while id() keeps its BuildStep
  // return type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String gradeId, Availability availability, Integer position, Temporal.DateTime createdAt) {
      // The id is set first, then the other values are chained; after the first super call, later
      // calls in the chain dispatch to the overrides below, which store their values through the
      // same Builder setters.
      super.id(id);
      super.name(name)
        .gradeId(gradeId)
        .availability(availability)
        .position(position)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast succeeds because the superclass setter returns this.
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
  

}
