/*
 * Immutable record linking a user ID to a Subject, with an enrollment status and an availability,
 * in the shape the Amplify DataStore model API expects. Instances come only from builder(), justId
 * or copyOfBuilder, and all three end in the private constructor. When no id was given, build
 * fills in a random UUID. The static QueryField constants name the stored columns for query
 * predicates. equals, hashCode and toString read through the getters, including the two timestamps
 * that no constructor or builder here assigns.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the EnrolledSubject type in your schema. */
@Indexes({@Index(name = "byUserID", fields = {"userID"}), @Index(name = "byUserIDWithStatus", fields = {"userID","isEnrolled"})})
@ModelConfig(pluralName = "EnrolledSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class EnrolledSubject implements Model {
  // Each constant pairs the model name with a stored field name, and that name must match the
  // @ModelField or @BelongsTo name exactly; SUBJECT, for example, points at the foreign key column
  // subjectID rather than at the subject field.
  public static final QueryField ID = field("EnrolledSubject", "id");
  public static final QueryField USER_ID = field("EnrolledSubject", "userID");
  public static final QueryField SUBJECT = field("EnrolledSubject", "subjectID");
  public static final QueryField IS_ENROLLED = field("EnrolledSubject", "isEnrolled");
  public static final QueryField AVAILABILITY = field("EnrolledSubject", "availability");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  @ModelField(targetType="String") private final String userID;
  // Java holds the whole Subject object, but storage goes through its foreign key subjectID, the
  // same name the SUBJECT query field uses.
  @ModelField(targetType="Subject") @BelongsTo(targetName = "subjectID", type = Subject.class) private final Subject subject;
  @ModelField(targetType="ActiveStatus") private final ActiveStatus isEnrolled;
  @ModelField(targetType="Availability") private final Availability availability;
  // The constructor does not set this field, and neither does updatedAt's, so any instance made by
  // the builders or justId holds null for both.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }

  public String getUserId() {
      return userID;
  }

  public Subject getSubject() {
      return subject;
  }

  public ActiveStatus getIsEnrolled() {
      return isEnrolled;
  }

  public Availability getAvailability() {
      return availability;
  }

  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }

  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }

  // Assigns only the five writable fields.
  private EnrolledSubject(String id, String userID, Subject subject, ActiveStatus isEnrolled, Availability availability) {
    this.id = id;
    this.userID = userID;
    this.subject = subject;
    this.isEnrolled = isEnrolled;
    this.availability = availability;
  }
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      EnrolledSubject enrolledSubject = (EnrolledSubject) obj;
      // Compares every field with null-tolerant equals, timestamps included. An instance whose
      // timestamps are filled in is therefore not equal to a locally built copy, even when all
      // other fields match.
      return ObjectsCompat.equals(getId(), enrolledSubject.getId()) &&
              ObjectsCompat.equals(getUserId(), enrolledSubject.getUserId()) &&
              ObjectsCompat.equals(getSubject(), enrolledSubject.getSubject()) &&
              ObjectsCompat.equals(getIsEnrolled(), enrolledSubject.getIsEnrolled()) &&
              ObjectsCompat.equals(getAvailability(), enrolledSubject.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), enrolledSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), enrolledSubject.getUpdatedAt());
      }
   }
   @Override
   public int hashCode() {
    // Hashes the joined string forms of the same seven values that equals compares; a null field
    // adds the text "null". For example, id "a" with all else null hashes the string
    // "anullnullnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getSubject())
      .append(getIsEnrolled())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   @Override
   public String toString() {
    return new StringBuilder()
      .append("EnrolledSubject {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("subject=" + String.valueOf(getSubject()) + ", ")
      .append("isEnrolled=" + String.valueOf(getIsEnrolled()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
   }
  // A fresh Builder is made per call, so separate callers never share setter state.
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
  public static EnrolledSubject justId(String id) {
    // Skips build, so no UUID is generated: a null id passed here stays null.
    return new EnrolledSubject(
      id,
      null,
      null,
      null,
      null
    );
  }
  // Seeds a CopyOfBuilder with this instance's values, so a caller can change some fields and
  // build a new instance with the same id. The original is untouched because its fields are final.
  // The timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        userID,
        subject,
        isEnrolled,
        availability);
  }
  // Non-static inner class, so it can only be created from an existing instance through
  // copyOfBuilder. Its overrides only narrow the return type, so chained calls keep offering
  // CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, Subject subject, ActiveStatus isEnrolled, Availability availability) {
      // id is set alone because this class does not override it, so it returns a plain BuildStep.
      // The chain that follows dispatches to the overrides below, which defer to the Builder
      // setters.
      super.id(id);
      super.userId(userId)
        .subject(subject)
        .isEnrolled(isEnrolled)
        .availability(availability);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      // The cast holds because the Builder setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder subject(Subject subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder isEnrolled(ActiveStatus isEnrolled) {
      return (CopyOfBuilder) super.isEnrolled(isEnrolled);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private Subject subject;
    private ActiveStatus isEnrolled;
    private Availability availability;
    @Override
     public EnrolledSubject build() {
        // An unset id gets a new random UUID on each build call, so two builds from one builder
        // without id() yield different ids. An id set earlier is reused as is.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new EnrolledSubject(
          id,
          userID,
          subject,
          isEnrolled,
          availability);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep subject(Subject subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep isEnrolled(ActiveStatus isEnrolled) {
        this.isEnrolled = isEnrolled;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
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
  

  // Every setter and build sit on one interface, so setters can be called in any order, and build
  // may run with all optional fields still null.
  public interface BuildStep {
    EnrolledSubject build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep subject(Subject subject);
    BuildStep isEnrolled(ActiveStatus isEnrolled);
    BuildStep availability(Availability availability);
  }
  

  
}
