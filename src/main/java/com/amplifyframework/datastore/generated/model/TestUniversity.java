/*
 * Holds one university record as a DataStore model, with getters, static query-field handles and
 * fluent builders. Objects are built through the private constructor, via Builder.build() or
 * justId. copyOfBuilder seeds a new Builder from an existing object. createdAt is an ordinary
 * settable field here, carried through the builder and the copy. updatedAt is read-only and never
 * assigned by this code. equals, hashCode and toString read the same eight getters in the same
 * order.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the TestUniversity type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "TestUniversities", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})})
public final class TestUniversity implements Model {
  // Predicate handles keyed by model and field name. Unlike the other two models, this one has a
  // handle for createdAt, because that field is stored as a normal value. updatedAt has no handle.
  public static final QueryField ID = field("TestUniversity", "id");
  public static final QueryField NAME = field("TestUniversity", "name");
  public static final QueryField AVAILABILITY = field("TestUniversity", "availability");
  public static final QueryField CREATED_AT = field("TestUniversity", "createdAt");
  public static final QueryField IMAGE = field("TestUniversity", "image");
  public static final QueryField NICK_NAME = field("TestUniversity", "nickName");
  public static final QueryField QUESTION_COUNT = field("TestUniversity", "questionCount");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="String") private final String name;
  @ModelField(targetType="Availability") private final Availability availability;
  // Final and passed in through the builder, so the caller decides its value. It is not flagged
  // read-only, unlike updatedAt below, which no constructor or builder here assigns.
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime createdAt;
  @ModelField(targetType="String") private final String image;
  @ModelField(targetType="String") private final String nickName;
  @ModelField(targetType="Int") private final Integer questionCount;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getImage() {
      return image;
  }
  
  public String getNickName() {
      return nickName;
  }
  
  public Integer getQuestionCount() {
      return questionCount;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes every field except updatedAt, which therefore stays null on objects made here.
  private TestUniversity(String id, String name, Availability availability, Temporal.DateTime createdAt, String image, String nickName, Integer questionCount) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.createdAt = createdAt;
    this.image = image;
    this.nickName = nickName;
    this.questionCount = questionCount;
  }
  
  // Returns false for null or any other class. Otherwise all eight fields, updatedAt included,
  // must match under ObjectsCompat.equals.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestUniversity testUniversity = (TestUniversity) obj;
      return ObjectsCompat.equals(getId(), testUniversity.getId()) &&
              ObjectsCompat.equals(getName(), testUniversity.getName()) &&
              ObjectsCompat.equals(getAvailability(), testUniversity.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), testUniversity.getCreatedAt()) &&
              ObjectsCompat.equals(getImage(), testUniversity.getImage()) &&
              ObjectsCompat.equals(getNickName(), testUniversity.getNickName()) &&
              ObjectsCompat.equals(getQuestionCount(), testUniversity.getQuestionCount()) &&
              ObjectsCompat.equals(getUpdatedAt(), testUniversity.getUpdatedAt());
      }
   }
   
  // Hashes the concatenated text of all fields, with null written as "null". Example: id "u1" and
  // everything else null hashes "u1" followed by "null" seven times.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getImage())
      .append(getNickName())
      .append(getQuestionCount())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // Unset values print as "null" via String.valueOf. The output is wrapped in "TestUniversity
  // {...}".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestUniversity {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("nickName=" + String.valueOf(getNickName()) + ", ")
      .append("questionCount=" + String.valueOf(getQuestionCount()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * This is a convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestUniversity justId(String id) {
    // The six nulls cover every non-id constructor argument. Since equals compares all fields,
    // this stub differs from a loaded object with the same id.
    return new TestUniversity(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies createdAt along with the other values, so a rebuilt copy keeps its creation time.
  // updatedAt is not copied and comes back null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      createdAt,
      image,
      nickName,
      questionCount);
  }
  public interface BuildStep {
    TestUniversity build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep image(String image);
    BuildStep nickName(String nickName);
    BuildStep questionCount(Integer questionCount);
  }
  

  // Stores pending values, null allowed, until build() turns them into an object.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private Temporal.DateTime createdAt;
    private String image;
    private String nickName;
    private Integer questionCount;
    @Override
     public TestUniversity build() {
        // A null id is replaced with a fresh random UUID at each build() call, and the builder
        // itself keeps null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestUniversity(
          id,
          name,
          availability,
          createdAt,
          image,
          nickName,
          questionCount);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    /**
     * Whatever is set here, null included, is stored as-is and later compared in equals.
     */
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
    
    @Override
     public BuildStep questionCount(Integer questionCount) {
        this.questionCount = questionCount;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Must be created through copyOfBuilder() because it is an inner class. The id goes in first
  // through Builder.id, then the other six values are chained.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, Temporal.DateTime createdAt, String image, String nickName, Integer questionCount) {
      super.id(id);
      super.name(name)
        .availability(availability)
        .createdAt(createdAt)
        .image(image)
        .nickName(nickName)
        .questionCount(questionCount);
    }
    
    /**
     * The casts hold because each Builder setter returns this, whose runtime type is
     * CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder nickName(String nickName) {
      return (CopyOfBuilder) super.nickName(nickName);
    }
    
    @Override
     public CopyOfBuilder questionCount(Integer questionCount) {
      return (CopyOfBuilder) super.questionCount(questionCount);
    }
  }
  

}
