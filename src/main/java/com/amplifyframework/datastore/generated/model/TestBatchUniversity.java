/*
 * Defines an immutable record that links one batch ID to one university ID, with an availability
 * value and timestamps, and builds it through a staged builder. builder() returns a BatchIdStep;
 * its batchId() leads to UniversityIdStep, whose universityId() leads to the BuildStep holding
 * build() and the optional setters. Both required IDs must therefore be given, in that order,
 * before build() is reachable. Both required setters reject null with a NullPointerException, and
 * copyOfBuilder() passes stored values back through them.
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

import java.util.Objects;
import java.util.UUID;

/**
 * Along with the model name, the plural form and the two authorization rules, the Index annotation
 * below declares one index, byBatch, on batchID.
 */
@ModelConfig(
    pluralName = "TestBatchUniversities",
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
@Index(name = "byBatch", fields = "batchID")
public final class TestBatchUniversity implements Model {
  // Each constant pairs the model name with a stored field name; updatedAt has no constant.
  public static final QueryField ID = QueryField.field("TestBatchUniversity", "id");
  public static final QueryField BATCH_ID = QueryField.field("TestBatchUniversity", "batchID");
  public static final QueryField AVAILABILITY = QueryField.field("TestBatchUniversity", "availability");
  public static final QueryField CREATED_AT = QueryField.field("TestBatchUniversity", "createdAt");
  public static final QueryField UNIVERSITY_ID = QueryField.field("TestBatchUniversity", "universityID");
  // batch and university are final and initialized to null; the constructor never sets them, and
  // equals, hashCode and toString leave them out, while batchID and universityID hold the
  // references as plain strings.
  @ModelField(targetType="TestBatch") @HasOne(associatedWith = "id", type = TestBatch.class) private final TestBatch batch = null;
  @ModelField(targetType="TestUniversity") @HasOne(associatedWith = "id", type = TestUniversity.class) private final TestUniversity university = null;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // batchID and universityID are marked required, and the builder enforces this by rejecting null
  // in their setters; justId does not go through those setters.
  private final @ModelField(targetType="ID", isRequired = true) String batchID;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ID", isRequired = true) String universityID;
  
  public String getId() {
      return id;
  }
  
  public String getBatchId() {
      return batchID;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public TestBatch getBatch() {
      return batch;
  }
  
  public String getUniversityId() {
      return universityID;
  }
  
  public TestUniversity getUniversity() {
      return university;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The parameter order puts universityID last, after createdAt, unlike the builder's staged
  // order; build() and copyOfBuilder() both pass arguments in the order of this signature.
  private TestBatchUniversity(String id, String batchID, Availability availability, Temporal.DateTime createdAt, String universityID) {
    this.id = id;
    this.batchID = batchID;
    this.availability = availability;
    this.createdAt = createdAt;
    this.universityID = universityID;
  }
  
  // Compares the six scalar fields with null-safe equality, in the same order hashCode uses; the
  // relationship objects are not compared.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestBatchUniversity testBatchUniversity = (TestBatchUniversity) obj;
      return ObjectsCompat.equals(getId(), testBatchUniversity.getId()) &&
              ObjectsCompat.equals(getBatchId(), testBatchUniversity.getBatchId()) &&
              ObjectsCompat.equals(getAvailability(), testBatchUniversity.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), testBatchUniversity.getCreatedAt()) &&
              ObjectsCompat.equals(getUniversityId(), testBatchUniversity.getUniversityId()) &&
              ObjectsCompat.equals(getUpdatedAt(), testBatchUniversity.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the string forms of the fields, writing null as "null", and hashes the result; for
    // example, id "x", batchID "b1" and universityID "u1" with everything else null give
    // "xb1nullnullu1null".
    return new StringBuilder()
      .append(getId())
      .append(getBatchId())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUniversityId())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestBatchUniversity {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("batchID=" + String.valueOf(getBatchId()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("universityID=" + String.valueOf(getUniversityId()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returning BatchIdStep keeps build() out of reach until batchId and then universityId have been
  // called.
  public static BatchIdStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestBatchUniversity justId(String id) {
    // Sets batchID and universityID to null without the builder's null checks. An instance made
    // here cannot be copied, because copyOfBuilder() passes those nulls to batchId(), which throws
    // NullPointerException.
    return new TestBatchUniversity(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies createdAt but not updatedAt, so a copy built from it has a null updatedAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      batchID,
      availability,
      createdAt,
      universityID);
  }
  public interface BatchIdStep {
    UniversityIdStep batchId(String batchId);
  }
  

  public interface UniversityIdStep {
    BuildStep universityId(String universityId);
  }
  

  public interface BuildStep {
    TestBatchUniversity build();
    BuildStep id(String id);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // One object plays all three stage roles; each setter returns this, typed as the next stage.
  public static class Builder implements BatchIdStep, UniversityIdStep, BuildStep {
    private String id;
    private String batchID;
    private String universityID;
    private Availability availability;
    private Temporal.DateTime createdAt;
    @Override
     public TestBatchUniversity build() {
        // A null id becomes a fresh random UUID string on each build() call.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestBatchUniversity(
          id,
          batchID,
          availability,
          createdAt,
          universityID);
    }
    
    @Override
     public UniversityIdStep batchId(String batchId) {
        // Throws NullPointerException on a null argument, so this method cannot set batchID to
        // null.
        Objects.requireNonNull(batchId);
        this.batchID = batchId;
        return this;
    }
    
    @Override
     public BuildStep universityId(String universityId) {
        // The same null check as batchId, applied to the university reference.
        Objects.requireNonNull(universityId);
        this.universityID = universityId;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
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
  

  // Overrides all four setters, the two required ones included, to return CopyOfBuilder, so a copy
  // can change batchId or universityId in either order, unlike the fixed order of builder(); both
  // still reject null.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String batchId, Availability availability, Temporal.DateTime createdAt, String universityId) {
      super.id(id);
      // Passes the stored values through batchId and then universityId; if either stored value is
      // null, the constructor throws here.
      super.batchId(batchId)
        .universityId(universityId)
        .availability(availability)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder batchId(String batchId) {
      // The cast succeeds because the superclass setter returns this.
      return (CopyOfBuilder) super.batchId(batchId);
    }
    
    @Override
     public CopyOfBuilder universityId(String universityId) {
      return (CopyOfBuilder) super.universityId(universityId);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  

}
