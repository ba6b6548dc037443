/*
 * Immutable record of a test within a topic, stored and queried through the Amplify model layer
 * and created only through its nested builders, since the constructor is private. builder() hands
 * out a Builder that collects plain field values and, in build(), fills in a random UUID when no
 * id was given. copyOfBuilder() seeds a CopyOfBuilder from an existing instance so chosen fields
 * can be changed while the rest are kept. The class annotations declare a ByTopic index on
 * testTopicID and owner and group auth rules for create, update, delete and read. equals, hashCode
 * and toString all read the same ten scalar and timestamp fields through their getters.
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

/** This is an auto generated class representing the TopicTest type in your schema. */
@Index(name = "ByTopic", fields = {"testTopicID"})
@ModelConfig(pluralName = "TopicTests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
public final class TopicTest implements Model {
  // Query field handles for building predicates against stored TopicTest rows; each pairs the
  // model name with a stored field name, so the second argument must stay in step with the field
  // names below.
  public static final QueryField ID = field("TopicTest", "id");
  public static final QueryField TEST_TOPIC_ID = field("TopicTest", "testTopicID");
  public static final QueryField TEST_NUMBER_ID = field("TopicTest", "testNumberID");
  public static final QueryField QUESTIONS_COUNT = field("TopicTest", "questionsCount");
  public static final QueryField IS_ACTIVE = field("TopicTest", "isActive");
  public static final QueryField AVAILABILITY = field("TopicTest", "availability");
  public static final QueryField TEST_ID = field("TopicTest", "testID");
  public static final QueryField IS_LOCKED = field("TopicTest", "isLocked");
  // The only field marked required; build() makes it non-null by generating a UUID, while justId()
  // passes its argument through unchecked.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Foreign key value for the related TestTopic; this string, not the testTopic object, is what
  // the builders set and what equals and hashCode compare.
  private final @ModelField(targetType="ID") String testTopicID;
  // Neither the constructor nor either builder assigns this field, so it stays the null it is
  // declared with; it is left out of equals, hashCode, toString and copyOfBuilder.
  @HasOne(associatedWith = "id", type = TestTopic.class)
  private final @ModelField(targetType="TestTopic") TestTopic testTopic = null;
  private final @ModelField(targetType="ID") String testNumberID;
  // Same arrangement as testTopic: only testNumberID travels through the builders and comparisons,
  // and this object field stays null.
  @HasOne(associatedWith = "id", type = TestNumber.class)
  private final @ModelField(targetType="TestNumber") TestNumber testNumber = null;
  // Boxed types here and below let each value be absent; the builders keep null as given and
  // toString prints it as "null".
  private final @ModelField(targetType="Int") Integer questionsCount;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="ID") String testID;
  private final @ModelField(targetType="Boolean") Boolean isLocked;
  // Not final and not taken by any constructor, so instances built here hold null for both
  // timestamps; they are marked read-only yet still take part in equals, hashCode and toString.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
  public String getId() {
      return id;
  }
  
  public String getTestTopicId() {
      return testTopicID;
  }
  
  public TestTopic getTestTopic() {
      return testTopic;
  }
  
  public String getTestNumberId() {
      return testNumberID;
  }
  
  public TestNumber getTestNumber() {
      return testNumber;
  }
  
  public Integer getQuestionsCount() {
      return questionsCount;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public String getTestId() {
      return testID;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from Builder.build(), justId() or a copy builder's build(); it
  // assigns the eight builder-settable fields and leaves the relation objects and timestamps
  // untouched.
  private TopicTest(String id, String testTopicID, String testNumberID, Integer questionsCount, Boolean isActive, Availability availability, String testID, Boolean isLocked) {
    this.id = id;
    this.testTopicID = testTopicID;
    this.testNumberID = testNumberID;
    this.questionsCount = questionsCount;
    this.isActive = isActive;
    this.availability = availability;
    this.testID = testID;
    this.isLocked = isLocked;
  }
  
  // Requires the exact same runtime class, then compares the ten fields with ObjectsCompat.equals,
  // which treats two nulls as equal; the testTopic and testNumber objects are not compared.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TopicTest topicTest = (TopicTest) obj;
      return ObjectsCompat.equals(getId(), topicTest.getId()) &&
              ObjectsCompat.equals(getTestTopicId(), topicTest.getTestTopicId()) &&
              ObjectsCompat.equals(getTestNumberId(), topicTest.getTestNumberId()) &&
              ObjectsCompat.equals(getQuestionsCount(), topicTest.getQuestionsCount()) &&
              ObjectsCompat.equals(getIsActive(), topicTest.getIsActive()) &&
              ObjectsCompat.equals(getAvailability(), topicTest.getAvailability()) &&
              ObjectsCompat.equals(getTestId(), topicTest.getTestId()) &&
              ObjectsCompat.equals(getIsLocked(), topicTest.getIsLocked()) &&
              ObjectsCompat.equals(getCreatedAt(), topicTest.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), topicTest.getUpdatedAt());
      }
   }
   
   // Hashes the concatenated string forms of the ten fields, with null appended as "null". Field
   // boundaries are not marked, so id "a" with testTopicID "bnull" and id "ab" with testTopicID
   // null both start "abnull" and, with the other fields equal, share a hash; that is allowed, as
   // only equal objects must agree.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getTestTopicId())
        .append(getTestNumberId())
        .append(getQuestionsCount())
        .append(getIsActive())
        .append(getAvailability())
        .append(getTestId())
        .append(getIsLocked())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Prints every compared field as name=value in declaration order, using String.valueOf so null
   // fields show as "null" instead of throwing.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("TopicTest {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("testTopicID=" + String.valueOf(getTestTopicId()) + ", ")
        .append("testNumberID=" + String.valueOf(getTestNumberId()) + ", ")
        .append("questionsCount=" + String.valueOf(getQuestionsCount()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("testID=" + String.valueOf(getTestId()) + ", ")
        .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
  // Returns the BuildStep view, so callers can set fields in any order and call build() at any
  // point; nothing is required first.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TopicTest justId(String id) {
    // Passes null for all seven non-id fields and does not check id, so a null argument yields an
    // instance with a null id.
    return new TopicTest(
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
  
  // Seeds the copy builder with the eight settable fields; timestamps and relation objects are not
  // carried, so its build() returns an instance with null timestamps. The id is kept, so no new
  // UUID is generated unless id(null) is called first.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      testTopicID,
      testNumberID,
      questionsCount,
      isActive,
      availability,
      testID,
      isLocked);
  }
  // Every setter returns BuildStep for chaining; there is no required order and no mandatory
  // field.
  public interface BuildStep {
    TopicTest build();
    BuildStep testTopicId(String testTopicId);
    BuildStep testNumberId(String testNumberId);
    BuildStep questionsCount(Integer questionsCount);
    BuildStep isActive(Boolean isActive);
    BuildStep availability(Availability availability);
    BuildStep testId(String testId);
    BuildStep isLocked(Boolean isLocked);
    BuildStep id(String id);
  }
  

  // Mutable and unsynchronized; one instance can be reused, and each build() snapshots the current
  // values into a new TopicTest.
  public static class Builder implements BuildStep {
    private String id;
    private String testTopicID;
    private String testNumberID;
    private Integer questionsCount;
    private Boolean isActive;
    private Availability availability;
    private String testID;
    private Boolean isLocked;
    /**
     * Starts with every field null.
     */
    public Builder() {
      
    }
    
    /**
     * Used only by CopyOfBuilder to start from an existing instance's values.
     */
    private Builder(String id, String testTopicID, String testNumberID, Integer questionsCount, Boolean isActive, Availability availability, String testID, Boolean isLocked) {
      this.id = id;
      this.testTopicID = testTopicID;
      this.testNumberID = testNumberID;
      this.questionsCount = questionsCount;
      this.isActive = isActive;
      this.availability = availability;
      this.testID = testID;
      this.isLocked = isLocked;
    }
    
    @Override
     public TopicTest build() {
        // Resolved on each call, so two build() calls on a builder without an id give two
        // instances with different random ids; with an id set, both share it.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TopicTest(
          id,
          testTopicID,
          testNumberID,
          questionsCount,
          isActive,
          availability,
          testID,
          isLocked);
    }
    
    /**
     * Stores the value, null included, and returns this same builder so calls chain.
     */
    @Override
     public BuildStep testTopicId(String testTopicId) {
        this.testTopicID = testTopicId;
        return this;
    }
    
    @Override
     public BuildStep testNumberId(String testNumberId) {
        this.testNumberID = testNumberId;
        return this;
    }
    
    @Override
     public BuildStep questionsCount(Integer questionsCount) {
        this.questionsCount = questionsCount;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep testId(String testId) {
        this.testID = testId;
        return this;
    }
    
    @Override
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Not marked @Override but still implements BuildStep.id; passing null here makes build()
        // generate a UUID.
        this.id = id;
        return this;
    }
  }
  

  // Inner, not static, so it exists only through copyOfBuilder() on an instance. Its overrides
  // narrow the return type to CopyOfBuilder, and the casts hold because the Builder setters return
  // this. id() is not overridden, so calling it on a copy builder returns plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String testTopicId, String testNumberId, Integer questionsCount, Boolean isActive, Availability availability, String testId, Boolean isLocked) {
      super(id, testTopicId, testNumberId, questionsCount, isActive, availability, testId, isLocked);
      
    }
    
    @Override
     public CopyOfBuilder testTopicId(String testTopicId) {
      return (CopyOfBuilder) super.testTopicId(testTopicId);
    }
    
    @Override
     public CopyOfBuilder testNumberId(String testNumberId) {
      return (CopyOfBuilder) super.testNumberId(testNumberId);
    }
    
    @Override
     public CopyOfBuilder questionsCount(Integer questionsCount) {
      return (CopyOfBuilder) super.questionsCount(questionsCount);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder testId(String testId) {
      return (CopyOfBuilder) super.testId(testId);
    }
    
    @Override
     public CopyOfBuilder isLocked(Boolean isLocked) {
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
  }
  

}
