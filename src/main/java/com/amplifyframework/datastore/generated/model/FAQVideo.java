/*
 * Immutable record describing an FAQ video entry, shaped for the Amplify DataStore model API:
 * name, video link, segment count, duration, position, icon, availability, accessibility and a
 * link. The builder and the copy builder collect values and hand them to the private constructor,
 * and build supplies a random UUID when no id is set. justId makes an instance with only an id.
 * Equality, hashing and the text form all go through the getters and cover all twelve fields,
 * including the createdAt and updatedAt timestamps that no code here assigns.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FAQVideo type in your schema. */
@Index(name = "ByAvailability", fields = {"availability","position"})
@ModelConfig(pluralName = "FAQVideos", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FAQVideo implements Model {
  // These are predicate handles for the stored fields. There are none for createdAt or updatedAt,
  // and each string must match a @ModelField name.
  public static final QueryField ID = field("FAQVideo", "id");
  public static final QueryField NAME = field("FAQVideo", "name");
  public static final QueryField VIDEO_LINK = field("FAQVideo", "videoLink");
  public static final QueryField SEGMENTS_COUNT = field("FAQVideo", "segmentsCount");
  public static final QueryField DURATION = field("FAQVideo", "duration");
  public static final QueryField POSITION = field("FAQVideo", "position");
  public static final QueryField ICON = field("FAQVideo", "icon");
  public static final QueryField AVAILABILITY = field("FAQVideo", "availability");
  public static final QueryField ACCESSIBILITY = field("FAQVideo", "accessibility");
  public static final QueryField LINK = field("FAQVideo", "link");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String videoLink;
  // A boxed Integer rather than int, so an unset count stays null instead of becoming 0.
  private final @ModelField(targetType="Int") Integer segmentsCount;
  // The schema's Float type is held as a Java Double; null means no duration was given.
  private final @ModelField(targetType="Float") Double duration;
  // Nullable like the other optional fields; together with availability it makes up the
  // ByAvailability index declared on the class.
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Accessibility") Accessibility accessibility;
  private final @ModelField(targetType="String") String link;
  // Not final and left null by the constructor, so instances built in this class carry no
  // timestamps.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }

  public String getName() {
      return name;
  }

  public String getVideoLink() {
      return videoLink;
  }

  public Integer getSegmentsCount() {
      return segmentsCount;
  }

  public Double getDuration() {
      return duration;
  }

  public Integer getPosition() {
      return position;
  }

  public String getIcon() {
      return icon;
  }

  public Availability getAvailability() {
      return availability;
  }

  public Accessibility getAccessibility() {
      return accessibility;
  }

  public String getLink() {
      return link;
  }

  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }

  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }

  // Argument order must match the calls in build and justId. name, videoLink, icon and link are
  // all Strings, so swapping any two of them still compiles.
  private FAQVideo(String id, String name, String videoLink, Integer segmentsCount, Double duration, Integer position, String icon, Availability availability, Accessibility accessibility, String link) {
    this.id = id;
    this.name = name;
    this.videoLink = videoLink;
    this.segmentsCount = segmentsCount;
    this.duration = duration;
    this.position = position;
    this.icon = icon;
    this.availability = availability;
    this.accessibility = accessibility;
    this.link = link;
  }
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FAQVideo fAQVideo = (FAQVideo) obj;
      // Makes twelve null-tolerant comparisons and stops at the first mismatch. duration goes
      // through Double.equals, so 0.0 and -0.0 count as different while NaN equals NaN.
      return ObjectsCompat.equals(getId(), fAQVideo.getId()) &&
              ObjectsCompat.equals(getName(), fAQVideo.getName()) &&
              ObjectsCompat.equals(getVideoLink(), fAQVideo.getVideoLink()) &&
              ObjectsCompat.equals(getSegmentsCount(), fAQVideo.getSegmentsCount()) &&
              ObjectsCompat.equals(getDuration(), fAQVideo.getDuration()) &&
              ObjectsCompat.equals(getPosition(), fAQVideo.getPosition()) &&
              ObjectsCompat.equals(getIcon(), fAQVideo.getIcon()) &&
              ObjectsCompat.equals(getAvailability(), fAQVideo.getAvailability()) &&
              ObjectsCompat.equals(getAccessibility(), fAQVideo.getAccessibility()) &&
              ObjectsCompat.equals(getLink(), fAQVideo.getLink()) &&
              ObjectsCompat.equals(getCreatedAt(), fAQVideo.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), fAQVideo.getUpdatedAt());
      }
   }
   @Override
   public int hashCode() {
    // Joins the twelve values' string forms and hashes the result. Different objects can give the
    // same hash: name "ab" with videoLink "c" and name "a" with videoLink "bc" join to the same
    // text.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getVideoLink())
      .append(getSegmentsCount())
      .append(getDuration())
      .append(getPosition())
      .append(getIcon())
      .append(getAvailability())
      .append(getAccessibility())
      .append(getLink())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   @Override
   public String toString() {
    // Lists the fields in declaration order, and a null field prints as null instead of throwing.
    return new StringBuilder()
      .append("FAQVideo {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("videoLink=" + String.valueOf(getVideoLink()) + ", ")
      .append("segmentsCount=" + String.valueOf(getSegmentsCount()) + ", ")
      .append("duration=" + String.valueOf(getDuration()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("icon=" + String.valueOf(getIcon()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("accessibility=" + String.valueOf(getAccessibility()) + ", ")
      .append("link=" + String.valueOf(getLink()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
   }
  // Each call starts from an empty Builder whose fields are all null.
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
  public static FAQVideo justId(String id) {
    // Passes null for all nine non-id fields and does not go through build. A null id here
    // therefore stays null rather than getting a UUID.
    return new FAQVideo(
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
  // Hands over the ten writable fields in constructor order. createdAt and updatedAt are not
  // copied, so a copy built from this has null timestamps and does not equal an original that has
  // them set.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        name,
        videoLink,
        segmentsCount,
        duration,
        position,
        icon,
        availability,
        accessibility,
        link);
  }
  // Inner class tied to the instance that created it. Each override narrows the return type, so a
  // chain such as copyOfBuilder().name(x).position(2) stays typed as CopyOfBuilder until build.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String videoLink, Integer segmentsCount, Double duration, Integer position, String icon, Availability availability, Accessibility accessibility, String link) {
      // id is set on its own because it is not overridden and would return a plain BuildStep. The
      // rest of the chain starts from super.name.
      super.id(id);
      super.name(name)
        .videoLink(videoLink)
        .segmentsCount(segmentsCount)
        .duration(duration)
        .position(position)
        .icon(icon)
        .availability(availability)
        .accessibility(accessibility)
        .link(link);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast holds because Builder.name returns this, which is the CopyOfBuilder itself.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder videoLink(String videoLink) {
      return (CopyOfBuilder) super.videoLink(videoLink);
    }
    
    @Override
     public CopyOfBuilder segmentsCount(Integer segmentsCount) {
      return (CopyOfBuilder) super.segmentsCount(segmentsCount);
    }
    
    @Override
     public CopyOfBuilder duration(Double duration) {
      return (CopyOfBuilder) super.duration(duration);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder accessibility(Accessibility accessibility) {
      return (CopyOfBuilder) super.accessibility(accessibility);
    }
    
    @Override
     public CopyOfBuilder link(String link) {
      return (CopyOfBuilder) super.link(link);
    }
  }
  

  // All fields start null, and each setter overwrites the previous value; calling one twice keeps
  // the second value.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String videoLink;
    private Integer segmentsCount;
    private Double duration;
    private Integer position;
    private String icon;
    private Availability availability;
    private Accessibility accessibility;
    private String link;
    @Override
     public FAQVideo build() {
        // With id unset, each build call yields a fresh UUID string. After id("v1"), every build
        // returns an object with id "v1".
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FAQVideo(
          id,
          name,
          videoLink,
          segmentsCount,
          duration,
          position,
          icon,
          availability,
          accessibility,
          link);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep videoLink(String videoLink) {
        this.videoLink = videoLink;
        return this;
    }
    
    @Override
     public BuildStep segmentsCount(Integer segmentsCount) {
        this.segmentsCount = segmentsCount;
        return this;
    }
    
    @Override
     public BuildStep duration(Double duration) {
        this.duration = duration;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep accessibility(Accessibility accessibility) {
        this.accessibility = accessibility;
        return this;
    }
    
    @Override
     public BuildStep link(String link) {
        this.link = link;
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
        // Passing null here has the same effect as never calling it: build then generates a UUID.
        this.id = id;
        return this;
    }
  }
  

  // All setters and build sit on one step, so no field has to be set before build.
  public interface BuildStep {
    FAQVideo build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep videoLink(String videoLink);
    BuildStep segmentsCount(Integer segmentsCount);
    BuildStep duration(Double duration);
    BuildStep position(Integer position);
    BuildStep icon(String icon);
    BuildStep availability(Availability availability);
    BuildStep accessibility(Accessibility accessibility);
    BuildStep link(String link);
  }
  

  
}
