/*
 * Defines the AppSlider data model. It holds query-field constants for building predicates,
 * annotation metadata for its indexes and authorization rules, and builder-based construction.
 * Every field except the two timestamps is final. Instances come only from the private
 * constructor, which is reached through Builder.build, justId, or copyOfBuilder followed by build.
 * Builder collects the eleven settable values and uses a random UUID when no id was given.
 * CopyOfBuilder starts from an existing instance's values, so a caller can change some fields and
 * build a new instance while the original stays untouched. equals, hashCode and toString each
 * cover all thirteen fields, timestamps included.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the AppSlider type in your schema. */
@Indexes({
            // ByPosition is keyed on screen followed by position, and byUserGradeGroup on
            // userGradeGroupID alone. These field names are the same strings used for the
            // QueryField constants and @ModelField declarations below, so renaming a field means
            // updating every one of them.
            @Index(
                    name = "ByPosition",
                    fields = {"screen", "position"}),
            @Index(
                    name = "byUserGradeGroup",
                    fields = "userGradeGroupID")
        })
@ModelConfig(
        pluralName = "AppSliders",
        authRules = {
            @AuthRule(
                    allow = AuthStrategy.OWNER,
                    ownerField = "id",
                    identityClaim = "cognito:username",
                    operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ},
                    provider = "userPools"),
            @AuthRule(
                    allow = AuthStrategy.GROUPS,
                    groupClaim = "cognito:groups",
                    groupsField = "groups",
                    operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ},
                    provider = "oidc")
        })
public final class AppSlider implements Model {
  // Each constant pairs the model name "AppSlider" with one stored field name for use in query
  // predicates. The second argument repeats the field name exactly as declared below, including
  // the capital ID in userGradeGroupID.
  public static final QueryField ID = field("AppSlider", "id");
  public static final QueryField TITLE = field("AppSlider", "title");
  public static final QueryField DESCRIPTION = field("AppSlider", "description");
  public static final QueryField IMAGE = field("AppSlider", "image");
  public static final QueryField AVAILABILITY = field("AppSlider", "availability");
  public static final QueryField SCREEN = field("AppSlider", "screen");
  public static final QueryField LINK = field("AppSlider", "link");
  public static final QueryField ROUTE = field("AppSlider", "route");
  public static final QueryField USER_GRADE_GROUP_ID = field("AppSlider", "userGradeGroupID");
  public static final QueryField POSITION = field("AppSlider", "position");
  public static final QueryField IS_ACTIVE = field("AppSlider", "isActive");
  // This is the only field marked required, but the constructor does not enforce it. justId(null)
  // yields an instance whose id is null, while Builder.build substitutes a random UUID for a null
  // id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String title;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AppScreen") AppScreen screen;
  private final @ModelField(targetType="String") String link;
  private final @ModelField(targetType="String") String route;
  private final @ModelField(targetType="ID") String userGradeGroupID;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="ActiveStatus") ActiveStatus isActive;
  // createdAt and updatedAt are read-only, not final, and never assigned in this class. Every
  // instance made by the constructor, justId or a builder therefore carries null for both.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getDescription() {
      return description;
  }
  
  public String getImage() {
      return image;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public AppScreen getScreen() {
      return screen;
  }
  
  public String getLink() {
      return link;
  }
  
  public String getRoute() {
      return route;
  }
  
  public String getUserGradeGroupId() {
      return userGradeGroupID;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public ActiveStatus getIsActive() {
      return isActive;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor stores the eleven arguments as given, with no null or range checks, and leaves
  // both timestamps unset.
  private AppSlider(String id, String title, String description, String image, Availability availability, AppScreen screen, String link, String route, String userGradeGroupId, Integer position, ActiveStatus isActive) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.image = image;
    this.availability = availability;
    this.screen = screen;
    this.link = link;
    this.route = route;
    this.userGradeGroupID = userGradeGroupId;
    this.position = position;
    this.isActive = isActive;
  }
  
  // Each field is compared with ObjectsCompat.equals, so two nulls match, and the getClass test
  // rejects any other type. Because the timestamps take part, a fresh builder result with null
  // timestamps never equals an otherwise identical instance whose timestamps are set.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AppSlider appSlider = (AppSlider) obj;
      return ObjectsCompat.equals(getId(), appSlider.getId()) &&
              ObjectsCompat.equals(getTitle(), appSlider.getTitle()) &&
              ObjectsCompat.equals(getDescription(), appSlider.getDescription()) &&
              ObjectsCompat.equals(getImage(), appSlider.getImage()) &&
              ObjectsCompat.equals(getAvailability(), appSlider.getAvailability()) &&
              ObjectsCompat.equals(getScreen(), appSlider.getScreen()) &&
              ObjectsCompat.equals(getLink(), appSlider.getLink()) &&
              ObjectsCompat.equals(getRoute(), appSlider.getRoute()) &&
              ObjectsCompat.equals(getUserGradeGroupId(), appSlider.getUserGradeGroupId()) &&
              ObjectsCompat.equals(getPosition(), appSlider.getPosition()) &&
              ObjectsCompat.equals(getIsActive(), appSlider.getIsActive()) &&
              ObjectsCompat.equals(getCreatedAt(), appSlider.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), appSlider.getUpdatedAt());
      }
   }
   
  // The method appends each field's string form in the same order as equals, writes null as
  // "null", and hashes the combined string. For example, id "x1" with everything else null hashes
  // "x1" followed by "null" twelve times. Fields are joined without separators, so differently
  // split values can give the same string.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getDescription())
      .append(getImage())
      .append(getAvailability())
      .append(getScreen())
      .append(getLink())
      .append(getRoute())
      .append(getUserGradeGroupId())
      .append(getPosition())
      .append(getIsActive())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // String.valueOf prints null fields as "null". The label userGradeGroupID follows the field name
  // rather than the getter.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("AppSlider {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("screen=" + String.valueOf(getScreen()) + ", ")
      .append("link=" + String.valueOf(getLink()) + ", ")
      .append("route=" + String.valueOf(getRoute()) + ", ")
      .append("userGradeGroupID=" + String.valueOf(getUserGradeGroupId()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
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
  public static AppSlider justId(String id) {
    // Every other field is null, so the result equals only another instance with the same id and
    // all other fields, timestamps included, null.
    return new AppSlider(
      id,
      null,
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
  
  // The eleven settable fields are passed on, but the timestamps are not, so a rebuilt instance
  // has null timestamps. Because the current id goes into the builder, build keeps it, unless it
  // is null, in which case a new UUID is generated.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      description,
      image,
      availability,
      screen,
      link,
      route,
      userGradeGroupID,
      position,
      isActive);
  }
  
  // Every setter returns a BuildStep, so calls chain in any order and build may be called at any
  // point. Only id receives a default at build time.
  public interface BuildStep {
    AppSlider build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep description(String description);
    BuildStep image(String image);
    BuildStep availability(Availability availability);
    BuildStep screen(AppScreen screen);
    BuildStep link(String link);
    BuildStep route(String route);
    BuildStep userGradeGroupId(String userGradeGroupId);
    BuildStep position(Integer position);
    BuildStep isActive(ActiveStatus isActive);
  }
  

  // All fields start null, and each setter overwrites the earlier value, so calling a setter twice
  // keeps the last value.
  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String description;
    private String image;
    private Availability availability;
    private AppScreen screen;
    private String link;
    private String route;
    private String userGradeGroupID;
    private Integer position;
    private ActiveStatus isActive;
    @Override
     public AppSlider build() {
        // A builder with no id produces a different random id on each build call, while a builder
        // that was given an id reuses it every time.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AppSlider(
          id,
          title,
          description,
          image,
          availability,
          screen,
          link,
          route,
          userGradeGroupID,
          position,
          isActive);
    }
    
    @Override
     public BuildStep title(String title) {
        this.title = title;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep screen(AppScreen screen) {
        this.screen = screen;
        return this;
    }
    
    @Override
     public BuildStep link(String link) {
        this.link = link;
        return this;
    }
    
    @Override
     public BuildStep route(String route) {
        this.route = route;
        return this;
    }
    
    @Override
     public BuildStep userGradeGroupId(String userGradeGroupId) {
        this.userGradeGroupID = userGradeGroupId;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep isActive(ActiveStatus isActive) {
        this.isActive = isActive;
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
  

  // This is a non-static inner class, so it is created only from an existing AppSlider through
  // copyOfBuilder. Its overrides narrow the return type to CopyOfBuilder, and the casts hold
  // because each Builder setter returns this. id is not overridden, so calling it returns a plain
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, String image, Availability availability, AppScreen screen, String link, String route, String userGradeGroupId, Integer position, ActiveStatus isActive) {
      // id is set on its own because the chain starts from title. The later calls in the chain
      // dispatch to this class's overrides, which store each value through Builder.
      super.id(id);
      super.title(title)
        .description(description)
        .image(image)
        .availability(availability)
        .screen(screen)
        .link(link)
        .route(route)
        .userGradeGroupId(userGradeGroupId)
        .position(position)
        .isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder screen(AppScreen screen) {
      return (CopyOfBuilder) super.screen(screen);
    }
    
    @Override
     public CopyOfBuilder link(String link) {
      return (CopyOfBuilder) super.link(link);
    }
    
    @Override
     public CopyOfBuilder route(String route) {
      return (CopyOfBuilder) super.route(route);
    }
    
    @Override
     public CopyOfBuilder userGradeGroupId(String userGradeGroupId) {
      return (CopyOfBuilder) super.userGradeGroupId(userGradeGroupId);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder isActive(ActiveStatus isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
  }
  

}
