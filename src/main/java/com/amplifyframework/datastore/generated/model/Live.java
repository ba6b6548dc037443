/*
 * Holds a record of ten supplied fields (name, availability, icon, scheduled time, video link,
 * colour, status and two string lists) plus two read-only timestamps. All supplied fields are
 * final and are assigned in one place, the private constructor, which is reached only through
 * builder(), justId() or copyOfBuilder(). copyOfBuilder() loads every current field into a
 * CopyOfBuilder, so a caller can change a few fields and build a new object that keeps the same
 * id. equals, hashCode and toString each walk the same twelve fields in the same order. Access
 * rules give the owner (matched on the id field) and group members all four operations.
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

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Live type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Lives", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class Live implements Model {
  // One query handle per supplied field, each pairing the model name "Live" with the stored field
  // name, for building query predicates.
  public static final QueryField ID = field("Live", "id");
  public static final QueryField NAME = field("Live", "name");
  public static final QueryField AVAILABILITY = field("Live", "availability");
  public static final QueryField ICON = field("Live", "icon");
  public static final QueryField SCHEDULED_DATE = field("Live", "scheduledDate");
  public static final QueryField YOUTUBE_LINK = field("Live", "youtubeLink");
  public static final QueryField COLOR = field("Live", "color");
  public static final QueryField STATUS = field("Live", "status");
  public static final QueryField SUBJECT_NAMES = field("Live", "subjectNames");
  public static final QueryField ACADEMIC_GROUP_I_DS = field("Live", "academicGroupIDs");
  // Only id is marked required; every other field may be null, as justId shows.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime scheduledDate;
  private final @ModelField(targetType="String") String youtubeLink;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="LiveStatus") LiveStatus status;
  // Both lists are kept as the exact objects passed to the builder, with no copy made, so later
  // changes to a caller's list show through the getters, equals and hashCode.
  private final @ModelField(targetType="String") List<String> subjectNames;
  private final @ModelField(targetType="String") List<String> academicGroupIDs;
  // Not final and left out of the constructor, so a locally built Live has null for both
  // timestamps unless they are assigned after construction.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public Temporal.DateTime getScheduledDate() {
      return scheduledDate;
  }
  
  public String getYoutubeLink() {
      return youtubeLink;
  }
  
  public String getColor() {
      return color;
  }
  
  public LiveStatus getStatus() {
      return status;
  }
  
  // Returns the stored list itself, so a caller that modifies it changes this object's state and
  // its hash code.
  public List<String> getSubjectNames() {
      return subjectNames;
  }
  
  public List<String> getAcademicGroupIDs() {
      return academicGroupIDs;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns every field as given, with no null checks or defaults; the only default, for id, is
  // applied in Builder.build.
  private Live(String id, String name, Availability availability, String icon, Temporal.DateTime scheduledDate, String youtubeLink, String color, LiveStatus status, List<String> subjectNames, List<String> academicGroupIDs) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.icon = icon;
    this.scheduledDate = scheduledDate;
    this.youtubeLink = youtubeLink;
    this.color = color;
    this.status = status;
    this.subjectNames = subjectNames;
    this.academicGroupIDs = academicGroupIDs;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Live live = (Live) obj;
      // Compares all twelve fields with null-safe equality; the lists compare element by element
      // through List.equals, and the timestamps take part too.
      return ObjectsCompat.equals(getId(), live.getId()) &&
              ObjectsCompat.equals(getName(), live.getName()) &&
              ObjectsCompat.equals(getAvailability(), live.getAvailability()) &&
              ObjectsCompat.equals(getIcon(), live.getIcon()) &&
              ObjectsCompat.equals(getScheduledDate(), live.getScheduledDate()) &&
              ObjectsCompat.equals(getYoutubeLink(), live.getYoutubeLink()) &&
              ObjectsCompat.equals(getColor(), live.getColor()) &&
              ObjectsCompat.equals(getStatus(), live.getStatus()) &&
              ObjectsCompat.equals(getSubjectNames(), live.getSubjectNames()) &&
              ObjectsCompat.equals(getAcademicGroupIDs(), live.getAcademicGroupIDs()) &&
              ObjectsCompat.equals(getCreatedAt(), live.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), live.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Joins the text of all twelve fields and hashes the result. For justId("x") every other
      // field is null, so the hashed text is "x" followed by eleven "null"s; a list adds its
      // toString form, such as "[a, b]".
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getAvailability())
        .append(getIcon())
        .append(getScheduledDate())
        .append(getYoutubeLink())
        .append(getColor())
        .append(getStatus())
        .append(getSubjectNames())
        .append(getAcademicGroupIDs())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Prints each field as name=value in declaration order; String.valueOf renders a null field
      // as "null".
      return new StringBuilder()
        .append("Live {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("scheduledDate=" + String.valueOf(getScheduledDate()) + ", ")
        .append("youtubeLink=" + String.valueOf(getYoutubeLink()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("status=" + String.valueOf(getStatus()) + ", ")
        .append("subjectNames=" + String.valueOf(getSubjectNames()) + ", ")
        .append("academicGroupIDs=" + String.valueOf(getAcademicGroupIDs()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Live justId(String id) {
    // The arguments must follow the constructor's order: id first, then the nine optional fields,
    // which are all null here.
    return new Live(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the ten supplied fields in constructor order. The timestamps are not passed, so a copy
  // built from this has null timestamps, and the lists are passed by reference, so the copy shares
  // them.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      icon,
      scheduledDate,
      youtubeLink,
      color,
      status,
      subjectNames,
      academicGroupIDs);
  }
  // Every setter returns BuildStep so calls can chain, and build() can be called at any point
  // because nothing is required except id, which build() fills in.
  public interface BuildStep {
    Live build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep icon(String icon);
    BuildStep scheduledDate(Temporal.DateTime scheduledDate);
    BuildStep youtubeLink(String youtubeLink);
    BuildStep color(String color);
    BuildStep status(LiveStatus status);
    BuildStep subjectNames(List<String> subjectNames);
    BuildStep academicGroupIDs(List<String> academicGroupIDs);
  }
  

  // Mutable holder for the ten supplied fields. It can be reused: each build() reads whatever
  // values are set at that moment.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private String icon;
    private Temporal.DateTime scheduledDate;
    private String youtubeLink;
    private String color;
    private LiveStatus status;
    private List<String> subjectNames;
    private List<String> academicGroupIDs;
    public Builder() {
      
    }
    
    @Override
     public Live build() {
        // With no id set, each build() draws a new random UUID, so one builder built twice gives
        // two records with different ids; after id(...) repeated builds share that id, and
        // id(null) falls back to a UUID again.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Live(
          id,
          name,
          availability,
          icon,
          scheduledDate,
          youtubeLink,
          color,
          status,
          subjectNames,
          academicGroupIDs);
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
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep scheduledDate(Temporal.DateTime scheduledDate) {
        this.scheduledDate = scheduledDate;
        return this;
    }
    
    @Override
     public BuildStep youtubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep status(LiveStatus status) {
        this.status = status;
        return this;
    }
    
    /**
     * Stores the reference as passed; see the note on the subjectNames field.
     */
    @Override
     public BuildStep subjectNames(List<String> subjectNames) {
        this.subjectNames = subjectNames;
        return this;
    }
    
    @Override
     public BuildStep academicGroupIDs(List<String> academicGroupIDs) {
        this.academicGroupIDs = academicGroupIDs;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Unlike the other setters it has no @Override annotation, but it still implements
        // BuildStep.id, and CopyOfBuilder does not narrow it, so chaining after id() returns a
        // plain BuildStep.
        this.id = id;
        return this;
    }
  }
  

  // Inner, not static, so it can only be created through copyOfBuilder(). Its setters narrow the
  // return type to CopyOfBuilder, so a chain of changes stays on this type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, String icon, Temporal.DateTime scheduledDate, String youtubeLink, String color, LiveStatus status, List<String> subjectNames, List<String> academicGroupIDs) {
      // Sets id first through the base setter, so build() keeps the source object's id instead of
      // generating one.
      super.id(id);
      // The chain starts at the base name(), which returns this; the later calls therefore
      // dispatch to the CopyOfBuilder overrides below, and each of those forwards to the base
      // setter.
      super.name(name)
        .availability(availability)
        .icon(icon)
        .scheduledDate(scheduledDate)
        .youtubeLink(youtubeLink)
        .color(color)
        .status(status)
        .subjectNames(subjectNames)
        .academicGroupIDs(academicGroupIDs);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast holds because the base setter returns this, and here this is a CopyOfBuilder; the
      // same applies to every override below.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder scheduledDate(Temporal.DateTime scheduledDate) {
      return (CopyOfBuilder) super.scheduledDate(scheduledDate);
    }
    
    @Override
     public CopyOfBuilder youtubeLink(String youtubeLink) {
      return (CopyOfBuilder) super.youtubeLink(youtubeLink);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder status(LiveStatus status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder subjectNames(List<String> subjectNames) {
      return (CopyOfBuilder) super.subjectNames(subjectNames);
    }
    
    @Override
     public CopyOfBuilder academicGroupIDs(List<String> academicGroupIDs) {
      return (CopyOfBuilder) super.academicGroupIDs(academicGroupIDs);
    }
  }
  

}
