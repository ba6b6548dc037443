/*
 * Holds one immutable record that links a VideoOnDemandSubject to a university ID, built on the
 * Amplify DataStore Model interface. Instances come only from three places: the staged builder,
 * which makes callers set universityId before build; justId, which makes an ID-only reference; and
 * copyOfBuilder, which fills a new builder from an existing record so callers can change fields
 * and build a fresh instance. Equality, hashing and the text form all cover the same five values:
 * id, universityID, subject, createdAt and updatedAt.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoOnDemandSubjectUniversity type in your schema. */
@Indexes({@Index(name = "bySubject", fields = {"subjectID","universityID"}), @Index(name = "byUniversity", fields = {"universityID","subjectID"})})
@ModelConfig(pluralName = "VideoOnDemandSubjectUniversities", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class VideoOnDemandSubjectUniversity implements Model {
  // Query handles for predicates; SUBJECT points at the stored "subjectID" column, the targetName
  // of the subject relation, not at a field named subject.
  public static final QueryField ID = field("VideoOnDemandSubjectUniversity", "id");
  public static final QueryField UNIVERSITY_ID = field("VideoOnDemandSubjectUniversity", "universityID");
  public static final QueryField SUBJECT = field("VideoOnDemandSubjectUniversity", "subjectID");
  // Read-only timestamps; no constructor or builder method here assigns them, and they are not
  // carried over by copyOfBuilder.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  // Declared final with null, and no constructor assigns it; it takes no part in equals, hashCode,
  // toString or the copy builder.
  @HasOne(associatedWith = "id", type = VideoOnDemandUniversity.class) @ModelField(targetType="VideoOnDemandUniversity") private final VideoOnDemandUniversity university = null;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID", isRequired = true) String universityID;
  private final @ModelField(targetType="VideoOnDemandSubject") @BelongsTo(targetName = "subjectID", type = VideoOnDemandSubject.class) VideoOnDemandSubject subject;
  public String getId() {
      return id;
  }
  
  public String getUniversityId() {
      return universityID;
  }
  
  public VideoOnDemandSubject getSubject() {
      return subject;
  }
  
  public VideoOnDemandUniversity getUniversity() {
      return university;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so the builder, justId and CopyOfBuilder are the only ways to create instances; it
  // does no null checks of its own.
  private VideoOnDemandSubjectUniversity(String id, String universityID, VideoOnDemandSubject subject) {
    this.id = id;
    this.universityID = universityID;
    this.subject = subject;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandSubjectUniversity videoOnDemandSubjectUniversity = (VideoOnDemandSubjectUniversity) obj;
      // Null-safe comparison field by field, so two instances with the same id but a different
      // subject are not equal.
      return ObjectsCompat.equals(getId(), videoOnDemandSubjectUniversity.getId()) &&
              ObjectsCompat.equals(getUniversityId(), videoOnDemandSubjectUniversity.getUniversityId()) &&
              ObjectsCompat.equals(getSubject(), videoOnDemandSubjectUniversity.getSubject()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandSubjectUniversity.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandSubjectUniversity.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms, with null written as "null"; for id "a", universityID "b"
    // and every other value null, the hashed string is "abnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getUniversityId())
      .append(getSubject())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoOnDemandSubjectUniversity {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("universityID=" + String.valueOf(getUniversityId()) + ", ")
      .append("subject=" + String.valueOf(getSubject()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Typed as UniversityIdStep so that universityId is the only call available; only after it do
  // build, id and subject appear, which makes the required value a compile-time step.
  public static UniversityIdStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoOnDemandSubjectUniversity justId(String id) {
    // universityID and subject are null here, so copyOfBuilder on such an instance throws
    // NullPointerException from the universityId null check.
    return new VideoOnDemandSubjectUniversity(
      id,
      null,
      null
    );
  }
  
  // Carries id, universityID and subject into the new builder; because id is non-null, build on
  // the result keeps the same id.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      universityID,
      subject);
  }
  public interface UniversityIdStep {
    BuildStep universityId(String universityId);
  }
  

  public interface BuildStep {
    VideoOnDemandSubjectUniversity build();
    BuildStep id(String id);
    BuildStep subject(VideoOnDemandSubject subject);
  }
  

  public static class Builder implements UniversityIdStep, BuildStep {
    private String id;
    private String universityID;
    private VideoOnDemandSubject subject;
    @Override
     public VideoOnDemandSubjectUniversity build() {
        // A null id means a new record, so a random UUID string is made; each build on a builder
        // without an id gives a different id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandSubjectUniversity(
          id,
          universityID,
          subject);
    }
    
    @Override
     public BuildStep universityId(String universityId) {
        // Throws NullPointerException on null before storing, so every builder-built instance has
        // a non-null universityID.
        Objects.requireNonNull(universityId);
        this.universityID = universityId;
        return this;
    }
    
    @Override
     public BuildStep subject(VideoOnDemandSubject subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class reached through copyOfBuilder; its overrides only narrow the return
  // type so chains stay on CopyOfBuilder, and id is not overridden, so calling id returns a plain
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String universityId, VideoOnDemandSubject subject) {
      super.id(id);
      super.universityId(universityId)
        .subject(subject);
    }
    
    @Override
     public CopyOfBuilder universityId(String universityId) {
      return (CopyOfBuilder) super.universityId(universityId);
    }
    
    @Override
     public CopyOfBuilder subject(VideoOnDemandSubject subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
  }
  
}
