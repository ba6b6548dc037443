/*
 * Records one notification as an immutable DataStore model. It points at a message by messageID
 * and carries an optional type, user id and topic id plus a required creation time. Its Builder is
 * a step builder: builder() exposes only messageId(), which leads to createdAt(), which leads to
 * the step with build() and the optional setters. Code that compiles has therefore set both
 * required values, and each of those two setters rejects null. CopyOfBuilder runs the same steps
 * with this instance's values, and justId() makes a bare reference. The ByUser index covers userID
 * with createdAt, and createdAt, unlike updatedAt, is a required field set through the builder.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.annotation.Nullable;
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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the AppNotification type in your schema. */
@SuppressWarnings("all")
@Index(name = "ByUser", fields = {"userID","createdAt" })
@ModelConfig(pluralName = "AppNotifications", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class AppNotification implements Model {
  // CREATED_AT exists because createdAt is a stored, settable field here; each string must match
  // the field names declared below.
  public static final QueryField ID = field("AppNotification", "id");
  public static final QueryField MESSAGE_ID = field("AppNotification", "messageID");
  public static final QueryField TYPE = field("AppNotification", "type");
  public static final QueryField USER_ID = field("AppNotification", "userID");
  public static final QueryField TOPIC_ID = field("AppNotification", "topicID");
  public static final QueryField CREATED_AT = field("AppNotification", "createdAt");
  @ModelField(targetType = "AWSDateTime", isReadOnly = true)
  private @Nullable Temporal.DateTime updatedAt;
  // Declared as a has-one link to Message; the field is final, starts as null, is assigned by no
  // constructor or builder here, and is left out of equals, hashCode and toString.
  @ModelField(targetType = "Message") @HasOne(associatedWith = "id", type = Message.class) private final Message message = null;
  @ModelField(targetType = "ID", isRequired = true)
  private final String id;
  @ModelField(targetType = "ID", isRequired = true)
  private final String messageID;
  @ModelField(targetType = "String")
  private final @Nullable String type;
  @ModelField(targetType = "String")
  private final @Nullable String userID;
  @ModelField(targetType = "ID")
  private final @Nullable String topicID;
  @ModelField(targetType = "AWSDateTime", isRequired = true)
  private final Temporal.DateTime createdAt;
  public String getId() {
      return id;
  }
  
  public String getMessageId() {
      return messageID;
  }
  
  public Message getMessage() {
      return message;
  }
  
  public String getType() {
      return type;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getTopicId() {
      return topicID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Does no checks; the non-null rules for messageId and createdAt live in the builder setters,
  // and justId does not go through them.
  private AppNotification(String id, String messageId, String type, String userId, String topicId, Temporal.DateTime createdAt) {
    this.id = id;
    this.messageID = messageId;
    this.type = type;
    this.userID = userId;
    this.topicID = topicId;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AppNotification appNotification = (AppNotification) obj;
      // Compares the six stored fields plus updatedAt after an exact class match; message is not
      // compared.
      return ObjectsCompat.equals(getId(), appNotification.getId()) &&
              ObjectsCompat.equals(getMessageId(), appNotification.getMessageId()) &&
              ObjectsCompat.equals(getType(), appNotification.getType()) &&
              ObjectsCompat.equals(getUserId(), appNotification.getUserId()) &&
              ObjectsCompat.equals(getTopicId(), appNotification.getTopicId()) &&
              ObjectsCompat.equals(getCreatedAt(), appNotification.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), appNotification.getUpdatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of the same seven values, so equal instances hash alike; each null
    // contributes the text null.
    return new StringBuilder()
      .append(getId())
      .append(getMessageId())
      .append(getType())
      .append(getUserId())
      .append(getTopicId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("AppNotification {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("messageID=" + String.valueOf(getMessageId()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("topicID=" + String.valueOf(getTopicId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the first step, so the caller must set messageId and then createdAt before build()
  // becomes reachable; builder().messageId(m).createdAt(t).build() is the shortest chain that
  // compiles.
  public static MessageIdStep builder() {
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
  public static AppNotification justId(String id) {
    // messageID and createdAt are null here even though the schema marks them required, because
    // this path skips the builder's null checks.
    return new AppNotification(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the six stored values on; a source with a null messageID or createdAt, such as one
    // from justId, makes the CopyOfBuilder constructor throw NullPointerException.
    return new CopyOfBuilder(id,
      messageID,
      type,
      userID,
      topicID,
      createdAt);
  }
  public interface MessageIdStep {
    CreatedAtStep messageId(String messageId);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    AppNotification build();
    BuildStep id(String id);
    BuildStep type(String type);
    BuildStep userId(String userId);
    BuildStep topicId(String topicId);
  }
  

  // One class implements all three step interfaces, and each step method returns this typed as the
  // next step, so the declared types alone enforce the call order.
  public static class Builder implements MessageIdStep, CreatedAtStep, BuildStep {
    private String id;
    private String messageID;
    private Temporal.DateTime createdAt;
    private String type;
    private String userID;
    private String topicID;
    @Override
     public AppNotification build() {
        // A missing id becomes a new random UUID on every build() call, so repeated builds without
        // an id differ.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AppNotification(
          id,
          messageID,
          type,
          userID,
          topicID,
          createdAt);
    }
    
    @Override
     public CreatedAtStep messageId(String messageId) {
        // Throws NullPointerException on null before anything is stored, leaving the builder's
        // previous value in place.
        Objects.requireNonNull(messageId);
        this.messageID = messageId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep type(String type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep topicId(String topicId) {
        this.topicID = topicId;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner class tied to the instance that made it; its overrides only narrow return types, and
  // id() still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String messageId, String type, String userId, String topicId, Temporal.DateTime createdAt) {
      super.id(id);
      // Calls messageId and then createdAt first, as the step types require, so both null checks
      // run against the copied values before the optional fields are set.
      super.messageId(messageId)
        .createdAt(createdAt)
        .type(type)
        .userId(userId)
        .topicId(topicId);
    }
    
    @Override
     public CopyOfBuilder messageId(String messageId) {
      return (CopyOfBuilder) super.messageId(messageId);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder type(String type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder topicId(String topicId) {
      return (CopyOfBuilder) super.topicId(topicId);
    }
  }
  
}
