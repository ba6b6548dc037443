/*
 * Holds one immutable product record for the Amplify DataStore, with a QueryField constant for
 * each stored field and annotations that set its auth rules and an index on googlePayProductId.
 * New instances come from three places: the staged builder, which needs a name before any other
 * setter and supplies a random UUID when no id is given; justId, which fills in nothing but the
 * id; and copyOfBuilder, which loads a builder with every scalar field of an existing instance so
 * some can be changed before build. The private constructor checks nothing, so the name rule is
 * enforced only in the builder.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Product type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Products", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, identityClaim = "cognito:username", ownerField = "id", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
@Index(name = "byGooglePayProductId", fields = {"googlePayProductId"})
public final class Product implements Model {
  // Each constant names one stored field of the Product model for use in query predicates. The
  // second argument has to match the Java field name declared below it, for example
  // "googlePayProductId" for GOOGLE_PAY_PRODUCT_ID.
  public static final QueryField ID = field("Product", "id");
  public static final QueryField NAME = field("Product", "name");
  public static final QueryField PRICE = field("Product", "price");
  public static final QueryField PREVIEW_IMAGE = field("Product", "previewImage");
  public static final QueryField ICON = field("Product", "icon");
  public static final QueryField COLOR = field("Product", "color");
  public static final QueryField TYPE = field("Product", "type");
  public static final QueryField GOOGLE_PAY_PRODUCT_ID = field("Product", "googlePayProductId");
  public static final QueryField APPLE_PAY_PRODUCT_ID = field("Product", "applePayProductId");
  public static final QueryField POSITION = field("Product", "position");
  public static final QueryField CREATED_AT = field("Product", "createdAt");
  public static final QueryField UPDATED_AT = field("Product", "updatedAt");
  public static final QueryField IS_ACTIVE = field("Product", "isActive");
  public static final QueryField IS_DELETED = field("Product", "isDeleted");
  // Only id and name are marked isRequired, and every other field may be null. Through the
  // builder, id is ensured by generating a UUID and name by rejecting null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String name;
  private final @ModelField(targetType="PastPaperPrice") PastPaperPrice price;
  private final @ModelField(targetType="String") String previewImage;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="ResourceType") ResourceType type;
  private final @ModelField(targetType="String") String googlePayProductId;
  private final @ModelField(targetType="String") String applePayProductId;
  private final @ModelField(targetType="Int") Integer position;
  // No constructor, builder or copy path in this class assigns this field. equals, hashCode and
  // toString also leave it out, so two products that differ only in their sub-products compare
  // equal.
  private final @ModelField(targetType="SubProduct") @HasMany(associatedWith = "productSubProductsId", type = SubProduct.class) List<SubProduct> subProducts = null;
  // The timestamps are stored exactly as passed in, and nothing in this class fills them from a
  // clock.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ActiveStatus") ActiveStatus isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public PastPaperPrice getPrice() {
      return price;
  }
  
  public String getPreviewImage() {
      return previewImage;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public String getColor() {
      return color;
  }
  
  public ResourceType getType() {
      return type;
  }
  
  public String getGooglePayProductId() {
      return googlePayProductId;
  }
  
  public String getApplePayProductId() {
      return applePayProductId;
  }
  
  // The Integer may be null, so a caller that unboxes it to int must check for null first or get a
  // NullPointerException.
  public Integer getPosition() {
      return position;
  }
  
  public List<SubProduct> getSubProducts() {
      return subProducts;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public ActiveStatus getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  // The constructor does no validation, and inside this class it is reached only from
  // Builder.build and justId. Any rule about required fields therefore has to be kept by those
  // callers.
  private Product(String id, String name, PastPaperPrice price, String previewImage, String icon, String color, ResourceType type, String googlePayProductId, String applePayProductId, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, ActiveStatus isActive, Boolean isDeleted) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.previewImage = previewImage;
    this.icon = icon;
    this.color = color;
    this.type = type;
    this.googlePayProductId = googlePayProductId;
    this.applePayProductId = applePayProductId;
    this.position = position;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
  }
  
  // The class must match exactly, so a subclass instance never equals a Product. The fourteen
  // scalar fields are then compared with null-safe ObjectsCompat.equals, and two nulls count as
  // equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Product product = (Product) obj;
      return ObjectsCompat.equals(getId(), product.getId()) &&
              ObjectsCompat.equals(getName(), product.getName()) &&
              ObjectsCompat.equals(getPrice(), product.getPrice()) &&
              ObjectsCompat.equals(getPreviewImage(), product.getPreviewImage()) &&
              ObjectsCompat.equals(getIcon(), product.getIcon()) &&
              ObjectsCompat.equals(getColor(), product.getColor()) &&
              ObjectsCompat.equals(getType(), product.getType()) &&
              ObjectsCompat.equals(getGooglePayProductId(), product.getGooglePayProductId()) &&
              ObjectsCompat.equals(getApplePayProductId(), product.getApplePayProductId()) &&
              ObjectsCompat.equals(getPosition(), product.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), product.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), product.getUpdatedAt()) &&
              ObjectsCompat.equals(getIsActive(), product.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), product.getIsDeleted());
      }
   }
   
   @Override
   public int hashCode() {
      // The hash is taken over one string built by appending every field's string form, with null
      // appended as "null". For example, id "a" with all other fields null hashes the text "a"
      // followed by thirteen copies of "null". Equal products give equal strings, so the hash
      // agrees with equals as long as each field type's toString is consistent with its own
      // equals.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getPrice())
        .append(getPreviewImage())
        .append(getIcon())
        .append(getColor())
        .append(getType())
        .append(getGooglePayProductId())
        .append(getApplePayProductId())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .append(getIsActive())
        .append(getIsDeleted())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // String.valueOf prints a missing value as "null" instead of throwing, and subProducts is
      // not shown.
      return new StringBuilder()
        .append("Product {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("price=" + String.valueOf(getPrice()) + ", ")
        .append("previewImage=" + String.valueOf(getPreviewImage()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("type=" + String.valueOf(getType()) + ", ")
        .append("googlePayProductId=" + String.valueOf(getGooglePayProductId()) + ", ")
        .append("applePayProductId=" + String.valueOf(getApplePayProductId()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()))
        .append("}")
        .toString();
   }
   
  // The return type is NameStep, so name must be the first call, as in
  // Product.builder().name("Algebra").price(p).build(). After that the other setters can come in
  // any order.
  public static NameStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Product justId(String id) {
    // Every field except id is left null, including the required name, because the private
    // constructor is called directly and the builder's null check is skipped.
    return new Product(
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
      null,
      null,
      null,
      null
    );
  }
  
  // Each scalar field is passed to the copy builder, so the id is kept and build does not generate
  // a new one. Because the copy constructor calls name(), which rejects null, calling this on an
  // instance whose name is null, such as one from justId, throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      price,
      previewImage,
      icon,
      color,
      type,
      googlePayProductId,
      applePayProductId,
      position,
      createdAt,
      updatedAt,
      isActive,
      isDeleted);
  }
  // The first stage of the staged builder: only name is reachable until it is called.
  public interface NameStep {
    BuildStep name(String name);
  }
  

  // The second stage: every setter returns this same stage, so optional fields can be chained in
  // any order before build.
  public interface BuildStep {
    Product build();
    BuildStep id(String id);
    BuildStep price(PastPaperPrice price);
    BuildStep previewImage(String previewImage);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep type(ResourceType type);
    BuildStep googlePayProductId(String googlePayProductId);
    BuildStep applePayProductId(String applePayProductId);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isActive(ActiveStatus isActive);
    BuildStep isDeleted(Boolean isDeleted);
  }
  

  // One mutable class implements both stages, and each setter stores its value and returns this.
  // Its constructor is public, so code that calls new Builder() directly skips NameStep and can
  // reach build with name still null.
  public static class Builder implements NameStep, BuildStep {
    private String id;
    private String name;
    private PastPaperPrice price;
    private String previewImage;
    private String icon;
    private String color;
    private ResourceType type;
    private String googlePayProductId;
    private String applePayProductId;
    private Integer position;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    private ActiveStatus isActive;
    private Boolean isDeleted;
    public Builder() {
      
    }
    
    @Override
     public Product build() {
        // The random UUID is only a fallback when no id was set. Calling build twice on the same
        // builder without an id therefore gives two products with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Product(
          id,
          name,
          price,
          previewImage,
          icon,
          color,
          type,
          googlePayProductId,
          applePayProductId,
          position,
          createdAt,
          updatedAt,
          isActive,
          isDeleted);
    }
    
    @Override
     public BuildStep name(String name) {
        // A null name fails here with NullPointerException, at the moment the setter is called,
        // not later in build.
        Objects.requireNonNull(name);
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep price(PastPaperPrice price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep previewImage(String previewImage) {
        this.previewImage = previewImage;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep type(ResourceType type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep googlePayProductId(String googlePayProductId) {
        this.googlePayProductId = googlePayProductId;
        return this;
    }
    
    @Override
     public BuildStep applePayProductId(String applePayProductId) {
        this.applePayProductId = applePayProductId;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep isActive(ActiveStatus isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // There is no null check here, and a null id simply falls back to a generated UUID in
        // build.
        this.id = id;
        return this;
    }
  }
  

  // This is an inner class, so it needs an existing Product, which copyOfBuilder supplies. Its
  // setters narrow the return type to CopyOfBuilder, but id is not overridden, so id() still
  // returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, PastPaperPrice price, String previewImage, String icon, String color, ResourceType type, String googlePayProductId, String applePayProductId, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, ActiveStatus isActive, Boolean isDeleted) {
      // The id is set first through super.id, so build keeps the copied id. name(name) then starts
      // the chain and throws if the copied name is null.
      super.id(id);
      super.name(name)
        .price(price)
        .previewImage(previewImage)
        .icon(icon)
        .color(color)
        .type(type)
        .googlePayProductId(googlePayProductId)
        .applePayProductId(applePayProductId)
        .position(position)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .isActive(isActive)
        .isDeleted(isDeleted);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast holds because every Builder setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder price(PastPaperPrice price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder previewImage(String previewImage) {
      return (CopyOfBuilder) super.previewImage(previewImage);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder type(ResourceType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder googlePayProductId(String googlePayProductId) {
      return (CopyOfBuilder) super.googlePayProductId(googlePayProductId);
    }
    
    @Override
     public CopyOfBuilder applePayProductId(String applePayProductId) {
      return (CopyOfBuilder) super.applePayProductId(applePayProductId);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder isActive(ActiveStatus isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
  }
  

}
