/*
 * Defines the AppStoreReview data model, with a single secondary index named byFeature on the
 * feature field and the same owner and group authorization rules as the other models. It carries
 * eight settable fields plus read-only createdAt and updatedAt timestamps. Construction goes
 * through the private constructor, reached by Builder.build, justId, or copyOfBuilder and then
 * build; Builder fills a random UUID for a missing id. equals, hashCode and toString cover all ten
 * fields.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the AppStoreReview type in your schema. */
@Index(name = "byFeature", fields = {"feature"})
@ModelConfig(
        pluralName = "AppStoreReviews",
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
public final class AppStoreReview implements Model {
  // Each constant names one stored field of "AppStoreReview" for query predicates. The second
  // argument must match the field name declared below.
  public static final QueryField ID = field("AppStoreReview", "id");
  public static final QueryField NAME = field("AppStoreReview", "name");
  public static final QueryField AVAILABILITY = field("AppStoreReview", "availability");
  public static final QueryField POSITION = field("AppStoreReview", "position");
  public static final QueryField RATING = field("AppStoreReview", "rating");
  public static final QueryField TEXT = field("AppStoreReview", "text");
  public static final QueryField FEATURE = field("AppStoreReview", "feature");
  public static final QueryField PLATFORM = field("AppStoreReview", "platform");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  // The value is held as a Java Double although the schema type is Float. Being boxed, it can be
  // null, which equals treats as matching another null.
  private final @ModelField(targetType="Float") Double rating;
  private final @ModelField(targetType="String") String text;
  private final @ModelField(targetType="AppFeature") AppFeature feature;
  private final @ModelField(targetType="String") String platform;
  // Neither timestamp is ever assigned in this class, so instances created here carry null for
  // both.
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
  
  public Integer getPosition() {
      return position;
  }
  
  public Double getRating() {
      return rating;
  }
  
  public String getText() {
      return text;
  }
  
  public AppFeature getFeature() {
      return feature;
  }
  
  public String getPlatform() {
      return platform;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor copies the eight values without validation, so id may be null when called from
  // justId(null).
  private AppStoreReview(String id, String name, Availability availability, Integer position, Double rating, String text, AppFeature feature, String platform) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.position = position;
    this.rating = rating;
    this.text = text;
    this.feature = feature;
    this.platform = platform;
  }
  
  // The comparison includes the timestamps, so an instance with null timestamps differs from one
  // with the same data whose timestamps are set. rating uses Double.equals, under which 0.0 and
  // -0.0 are not equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AppStoreReview appStoreReview = (AppStoreReview) obj;
      return ObjectsCompat.equals(getId(), appStoreReview.getId()) &&
              ObjectsCompat.equals(getName(), appStoreReview.getName()) &&
              ObjectsCompat.equals(getAvailability(), appStoreReview.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), appStoreReview.getPosition()) &&
              ObjectsCompat.equals(getRating(), appStoreReview.getRating()) &&
              ObjectsCompat.equals(getText(), appStoreReview.getText()) &&
              ObjectsCompat.equals(getFeature(), appStoreReview.getFeature()) &&
              ObjectsCompat.equals(getPlatform(), appStoreReview.getPlatform()) &&
              ObjectsCompat.equals(getCreatedAt(), appStoreReview.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), appStoreReview.getUpdatedAt());
      }
   }
   
  // The method concatenates each field's string form, with "null" for missing values, and hashes
  // the result. For example, rating -0.0 contributes "-0.0" and 0.0 contributes "0.0", which
  // matches equals treating them as different.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getAvailability())
      .append(getPosition())
      .append(getRating())
      .append(getText())
      .append(getFeature())
      .append(getPlatform())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // Prints every field as name=value, with null shown as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("AppStoreReview {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("rating=" + String.valueOf(getRating()) + ", ")
      .append("text=" + String.valueOf(getText()) + ", ")
      .append("feature=" + String.valueOf(getFeature()) + ", ")
      .append("platform=" + String.valueOf(getPlatform()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Each call starts a new, independent Builder with every value unset.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static AppStoreReview justId(String id) {
    // All fields but id are null, including rating and position.
    return new AppStoreReview(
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
  
  // The eight settable fields are passed on, but the timestamps are not. A build from the result
  // keeps the original id when it is non-null and otherwise generates a UUID; the source instance
  // is not changed.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      position,
      rating,
      text,
      feature,
      platform);
  }
  
  // Every setter returns the same step type, so values may be set in any order, or not at all,
  // before build.
  public interface BuildStep {
    AppStoreReview build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep rating(Double rating);
    BuildStep text(String text);
    BuildStep feature(AppFeature feature);
    BuildStep platform(String platform);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private Integer position;
    private Double rating;
    private String text;
    private AppFeature feature;
    private String platform;
    @Override
     public AppStoreReview build() {
        // This is the only default applied at build time. Repeated build calls without an id each
        // produce a new random id, while an explicit id is reused.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AppStoreReview(
          id,
          name,
          availability,
          position,
          rating,
          text,
          feature,
          platform);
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
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep rating(Double rating) {
        this.rating = rating;
        return this;
    }
    
    @Override
     public BuildStep text(String text) {
        this.text = text;
        return this;
    }
    
    @Override
     public BuildStep feature(AppFeature feature) {
        this.feature = feature;
        return this;
    }
    
    @Override
     public BuildStep platform(String platform) {
        this.platform = platform;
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
  

  // This inner class needs an enclosing AppStoreReview, so it is obtained through copyOfBuilder.
  // Its overrides narrow the return type by casting the this returned from Builder. id is not
  // overridden and still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, Integer position, Double rating, String text, AppFeature feature, String platform) {
      // id is set first and separately because the chain starts from name. Each later call goes
      // through this class's overrides into Builder.
      super.id(id);
      super.name(name)
        .availability(availability)
        .position(position)
        .rating(rating)
        .text(text)
        .feature(feature)
        .platform(platform);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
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
     public CopyOfBuilder rating(Double rating) {
      return (CopyOfBuilder) super.rating(rating);
    }
    
    @Override
     public CopyOfBuilder text(String text) {
      return (CopyOfBuilder) super.text(text);
    }
    
    @Override
     public CopyOfBuilder feature(AppFeature feature) {
      return (CopyOfBuilder) super.feature(feature);
    }
    
    @Override
     public CopyOfBuilder platform(String platform) {
      return (CopyOfBuilder) super.platform(platform);
    }
  }
  

}
