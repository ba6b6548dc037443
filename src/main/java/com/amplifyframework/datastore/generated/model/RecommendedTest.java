/*
 * Defines an immutable RecommendedTest record: an id, an optional Availability and position, a
 * belongs-to link to a FullTest, and a topic test given by its id. Every field is optional to the
 * builder, which returns one BuildStep whose setters can run in any order before build(). The
 * parent FullTest is held as an object but is queried through the "fullTestID" field. The
 * TopicTest link lives only in the topicTestID string, since the topicTest field is never
 * assigned.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the RecommendedTest type in your schema. */
@ModelConfig(pluralName = "RecommendedTests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class RecommendedTest implements Model {
  public static final QueryField ID = field("RecommendedTest", "id");
  public static final QueryField AVAILABILITY = field("RecommendedTest", "availability");
  public static final QueryField POSITION = field("RecommendedTest", "position");
  // Names the stored foreign-key field "fullTestID", the same name the BelongsTo annotation uses
  // as its target. A predicate on this constant therefore matches by parent id, not by the
  // FullTest object.
  public static final QueryField FULL_TEST = field("RecommendedTest", "fullTestID");
  public static final QueryField TOPIC_TEST_ID = field("RecommendedTest", "topicTestID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  // Set to null here and never assigned again, so getTopicTest always returns null for instances
  // built in this class. equals, hashCode and toString skip this field and use topicTestID
  // instead.
  private final @HasOne(associatedWith = "id", type = TopicTest.class) @ModelField(targetType="TopicTest") TopicTest topicTest = null;
  // The parent object as passed to the builder. It is compared and printed through FullTest's own
  // equals and toString.
  private final @BelongsTo(targetName = "fullTestID", type = FullTest.class) @ModelField(targetType="FullTest") FullTest fullTest;
  // The topic test's id, as a plain string with no check that such a TopicTest exists.
  private final @ModelField(targetType="ID") String topicTestID;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public FullTest getFullTest() {
      return fullTest;
  }
  
  public String getTopicTestId() {
      return topicTestID;
  }
  
  public TopicTest getTopicTest() {
      return topicTest;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores the values as given, with no null checks.
  private RecommendedTest(String id, Availability availability, Integer position, FullTest fullTest, String topicTestID) {
    this.id = id;
    this.availability = availability;
    this.position = position;
    this.fullTest = fullTest;
    this.topicTestID = topicTestID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      RecommendedTest recommendedTest = (RecommendedTest) obj;
      // Compares seven fields, delegating the fullTest comparison to FullTest.equals. The
      // timestamps take part, but this class never sets them.
      return ObjectsCompat.equals(getId(), recommendedTest.getId()) &&
              ObjectsCompat.equals(getAvailability(), recommendedTest.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), recommendedTest.getPosition()) &&
              ObjectsCompat.equals(getFullTest(), recommendedTest.getFullTest()) &&
              ObjectsCompat.equals(getTopicTestId(), recommendedTest.getTopicTestId()) &&
              ObjectsCompat.equals(getCreatedAt(), recommendedTest.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), recommendedTest.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms of the fields that equals compares, so fullTest adds its own
    // toString text to the hashed string.
    return new StringBuilder()
      .append(getId())
      .append(getAvailability())
      .append(getPosition())
      .append(getFullTest())
      .append(getTopicTestId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("RecommendedTest {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("fullTest=" + String.valueOf(getFullTest()) + ", ")
      .append("topicTestID=" + String.valueOf(getTopicTestId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // The only stage, so builder().build() alone is valid. It yields a record with a generated id
  // and every other field null.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static RecommendedTest justId(String id) {
    // Fills only id. Unlike build(), a null id is kept rather than replaced.
    return new RecommendedTest(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Carries over the five constructor fields. The timestamps and topicTest are not copied.
    return new CopyOfBuilder(id,
      availability,
      position,
      fullTest,
      topicTestID);
  }
  public interface BuildStep {
    RecommendedTest build();
    BuildStep id(String id);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep fullTest(FullTest fullTest);
    BuildStep topicTestId(String topicTestId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Availability availability;
    private Integer position;
    private FullTest fullTest;
    private String topicTestID;
    @Override
     public RecommendedTest build() {
        // A null id becomes a new random UUID string on each call, while an explicit id is reused.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new RecommendedTest(
          id,
          availability,
          position,
          fullTest,
          topicTestID);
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
     public BuildStep fullTest(FullTest fullTest) {
        // Holds the given object as is. Only the BelongsTo link, not a copy of its fields, ends up
        // in the record.
        this.fullTest = fullTest;
        return this;
    }
    
    @Override
     public BuildStep topicTestId(String topicTestId) {
        // Any string, including null, is accepted and stored as the topic link.
        this.topicTestID = topicTestId;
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
  

  // Inner class created by copyOfBuilder. It starts from that instance's values and lets callers
  // overwrite some of them before build().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Availability availability, Integer position, FullTest fullTest, String topicTestId) {
      super.id(id);
      // id is set first, then the other four fields are chained, since each setter returns this
      // builder.
      super.availability(availability)
        .position(position)
        .fullTest(fullTest)
        .topicTestId(topicTestId);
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
     public CopyOfBuilder fullTest(FullTest fullTest) {
      return (CopyOfBuilder) super.fullTest(fullTest);
    }
    
    @Override
     public CopyOfBuilder topicTestId(String topicTestId) {
      // Safe cast because the parent setter returns this. id is not overridden, so calling it
      // turns the chain back into a BuildStep.
      return (CopyOfBuilder) super.topicTestId(topicTestId);
    }
  }
  
}
