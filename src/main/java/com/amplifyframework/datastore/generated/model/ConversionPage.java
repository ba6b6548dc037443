/*
 * Immutable DataStore model with an id, a resource id, a banner string, a one-to-many list of
 * AppStoreReview linked through conversionPageReviewsId, and two read-only timestamps. builder()
 * collects id, resourceId and banner and creates the object, generating a UUID when the id is
 * missing. justId() sets only the id. copyOfBuilder() returns a CopyOfBuilder loaded with this
 * object's id, resourceID and banner, whose setters return CopyOfBuilder so edits can be chained
 * before build(). The reviews list and the timestamps are not constructor parameters, and equals,
 * hashCode and toString do not read reviews at all.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the ConversionPage type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "ConversionPages", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class ConversionPage implements Model {
  public static final QueryField ID = field("ConversionPage", "id");
  // Targets the column spelled "resourceID"; the getter and builder method use the spelling
  // resourceId for the same value.
  public static final QueryField RESOURCE_ID = field("ConversionPage", "resourceID");
  public static final QueryField BANNER = field("ConversionPage", "banner");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String resourceID;
  private final @ModelField(targetType="String") String banner;
  // Final and initialized to null, and no constructor or builder in this class sets it, so
  // getReviews() returns null on objects created here.
  private final @ModelField(targetType="AppStoreReview") @HasMany(associatedWith = "conversionPageReviewsId", type = AppStoreReview.class) List<AppStoreReview> reviews = null;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getResourceId() {
      return resourceID;
  }
  
  public String getBanner() {
      return banner;
  }
  
  public List<AppStoreReview> getReviews() {
      return reviews;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // There is no reviews parameter, and the timestamps are not set, so only these three fields come
  // from the caller.
  private ConversionPage(String id, String resourceID, String banner) {
    this.id = id;
    this.resourceID = resourceID;
    this.banner = banner;
  }
  
  // Compares id, resourceID, banner and both timestamps; two pages that differ only in reviews
  // count as equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ConversionPage conversionPage = (ConversionPage) obj;
      return ObjectsCompat.equals(getId(), conversionPage.getId()) &&
              ObjectsCompat.equals(getResourceId(), conversionPage.getResourceId()) &&
              ObjectsCompat.equals(getBanner(), conversionPage.getBanner()) &&
              ObjectsCompat.equals(getCreatedAt(), conversionPage.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), conversionPage.getUpdatedAt());
      }
   }
   
   // Joins the five fields as strings before hashing; id "p", resourceID null and banner "b" with
   // no timestamps give "pnullbnullnull".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getResourceId())
        .append(getBanner())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("ConversionPage {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("resourceID=" + String.valueOf(getResourceId()) + ", ")
        .append("banner=" + String.valueOf(getBanner()) + ", ")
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
  public static ConversionPage justId(String id) {
    // resourceID and banner are null on the result.
    return new ConversionPage(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Copies the three builder fields in constructor order; reviews and timestamps are not part of
    // the copy.
    return new CopyOfBuilder(id,
      resourceID,
      banner);
  }
  public interface BuildStep {
    ConversionPage build();
    BuildStep id(String id);
    BuildStep resourceId(String resourceId);
    BuildStep banner(String banner);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String resourceID;
    private String banner;
    public Builder() {
      
    }
    
    @Override
     public ConversionPage build() {
        // Only the id gets a fallback; resourceID and banner pass through as set, including null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new ConversionPage(
          id,
          resourceID,
          banner);
    }
    
    @Override
     public BuildStep resourceId(String resourceId) {
        // The builder parameter is spelled resourceId but is stored in the resourceID field that
        // build() passes on.
        this.resourceID = resourceId;
        return this;
    }
    
    @Override
     public BuildStep banner(String banner) {
        this.banner = banner;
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
  

  // Inner class reached through copyOfBuilder(); it starts with all three copied values, so
  // build() with no changes reproduces the source's id, resourceID and banner.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String resourceId, String banner) {
      super.id(id);
      // super.resourceId returns this, so the chained banner call dispatches to this class's
      // override, which in turn delegates to Builder.banner.
      super.resourceId(resourceId)
        .banner(banner);
    }
    
    @Override
     public CopyOfBuilder resourceId(String resourceId) {
      // The cast holds because Builder.resourceId returns this, which is a CopyOfBuilder here;
      // id() is not overridden and still returns BuildStep.
      return (CopyOfBuilder) super.resourceId(resourceId);
    }
    
    @Override
     public CopyOfBuilder banner(String banner) {
      return (CopyOfBuilder) super.banner(banner);
    }
  }
  

}
