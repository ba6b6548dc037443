/*
 * Holds one sub-product entry for the Amplify DataStore as final fields. These are a required
 * name, an optional PastPaperPrice, display strings, a position, timestamps, active and deleted
 * markers and a productSubProductsId reference. Instances come from the staged Builder, which
 * requires name before any other setter and generates a random UUID id when none is given, from
 * justId, which fills only the id, or from copyOfBuilder, which seeds a CopyOfBuilder with every
 * current value for a modified copy. createdAt and updatedAt are ordinary optional fields set
 * through the builder. equals, hashCode and toString each cover all thirteen fields in the same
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

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the SubProduct type in your schema. */
@ModelConfig(authRules = {@AuthRule(allow = AuthStrategy.OWNER, identityClaim = "cognito:username", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, ownerField = "id", provider = "userPools"), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "oidc")}, pluralName = "SubProducts")
public final class SubProduct implements Model {
  // Typed field handles for query predicates; UPDATED_AT is present because updatedAt is a regular
  // stored field of this model, and PRODUCT_SUB_PRODUCTS_ID lets queries filter on the
  // productSubProductsId value.
  public static final QueryField ID = field("SubProduct", "id");
  public static final QueryField NAME = field("SubProduct", "name");
  public static final QueryField PRICE = field("SubProduct", "price");
  public static final QueryField PREVIEW_IMAGE = field("SubProduct", "previewImage");
  public static final QueryField ICON = field("SubProduct", "icon");
  public static final QueryField COLOR = field("SubProduct", "color");
  public static final QueryField TYPE = field("SubProduct", "type");
  public static final QueryField POSITION = field("SubProduct", "position");
  public static final QueryField CREATED_AT = field("SubProduct", "createdAt");
  public static final QueryField UPDATED_AT = field("SubProduct", "updatedAt");
  public static final QueryField IS_ACTIVE = field("SubProduct", "isActive");
  public static final QueryField IS_DELETED = field("SubProduct", "isDeleted");
  public static final QueryField PRODUCT_SUB_PRODUCTS_ID = field("SubProduct", "productSubProductsId");
  // Only id and name are marked required; the builder rejects a null name and build supplies an
  // id, while justId leaves name null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String name;
  // A nested value that equals and toString hand off to PastPaperPrice's own equals and toString.
  private final @ModelField(targetType="PastPaperPrice") PastPaperPrice price;
  private final @ModelField(targetType="String") String previewImage;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="String") String type;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  // Typed as String, while isDeleted is Boolean; callers pass and receive text, and this class
  // gives its values no meaning.
  private final @ModelField(targetType="String") String isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  // Optional; no code here checks its format or that it matches any record.
  private final @ModelField(targetType="ID") String productSubProductsId;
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
  
  public String getType() {
      return type;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public String getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public String getProductSubProductsId() {
      return productSubProductsId;
  }
  
  // Private, so instances come only from the builders and justId; arguments are stored unchecked,
  // which lets justId pass null for the required name.
  private SubProduct(String id, String name, PastPaperPrice price, String previewImage, String icon, String color, String type, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, String isActive, Boolean isDeleted, String productSubProductsId) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.previewImage = previewImage;
    this.icon = icon;
    this.color = color;
    this.type = type;
    this.position = position;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.productSubProductsId = productSubProductsId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      SubProduct subProduct = (SubProduct) obj;
      // Null-safe comparison of all thirteen fields; it stops at the first mismatch, so a
      // differing id returns false before price is ever compared.
      return ObjectsCompat.equals(getId(), subProduct.getId()) &&
              ObjectsCompat.equals(getName(), subProduct.getName()) &&
              ObjectsCompat.equals(getPrice(), subProduct.getPrice()) &&
              ObjectsCompat.equals(getPreviewImage(), subProduct.getPreviewImage()) &&
              ObjectsCompat.equals(getIcon(), subProduct.getIcon()) &&
              ObjectsCompat.equals(getColor(), subProduct.getColor()) &&
              ObjectsCompat.equals(getType(), subProduct.getType()) &&
              ObjectsCompat.equals(getPosition(), subProduct.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), subProduct.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), subProduct.getUpdatedAt()) &&
              ObjectsCompat.equals(getIsActive(), subProduct.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), subProduct.getIsDeleted()) &&
              ObjectsCompat.equals(getProductSubProductsId(), subProduct.getProductSubProductsId());
      }
  }
  
  @Override
   public int hashCode() {
    // Concatenates every field's text, with nulls as "null", and hashes the result; for example
    // justId("x") hashes "x" followed by twelve "null"s. Equal objects give equal strings, which
    // matches equals; price contributes whatever PastPaperPrice's toString returns.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPrice())
      .append(getPreviewImage())
      .append(getIcon())
      .append(getColor())
      .append(getType())
      .append(getPosition())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getIsActive())
      .append(getIsDeleted())
      .append(getProductSubProductsId())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Fields appear in declaration order with ", " after each but the last, for example
    // "SubProduct {id=x, name=null, ... productSubProductsId=null}".
    return new StringBuilder()
      .append("SubProduct {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("previewImage=" + String.valueOf(getPreviewImage()) + ", ")
      .append("icon=" + String.valueOf(getIcon()) + ", ")
      .append("color=" + String.valueOf(getColor()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("productSubProductsId=" + String.valueOf(getProductSubProductsId()))
      .append("}")
      .toString();
  }
  
  // Returns the builder as a NameStep, so name must be the first call; only after it are the
  // optional setters and build reachable.
  public static NameStep builder() {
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
  public static SubProduct justId(String id) {
    // Only the id is populated; all twelve other fields are null, including the required name.
    return new SubProduct(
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
      null
    );
  }
  
  // Hands every current field to the copy constructor, which replays name through the checked
  // setter, so calling this on a justId instance throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      price,
      previewImage,
      icon,
      color,
      type,
      position,
      createdAt,
      updatedAt,
      isActive,
      isDeleted,
      productSubProductsId);
  }
  public interface NameStep {
    BuildStep name(String name);
  }
  

  // Everything after name is optional: these setters may be called in any order and any number of
  // times, with the last value winning, and build may be called straight away.
  public interface BuildStep {
    SubProduct build();
    BuildStep id(String id);
    BuildStep price(PastPaperPrice price);
    BuildStep previewImage(String previewImage);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep type(String type);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isActive(String isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep productSubProductsId(String productSubProductsId);
  }
  

  // Holds the values collected so far; build reads them at the moment it is called, so one builder
  // can build more than once, each time with a fresh UUID if id was never set.
  public static class Builder implements NameStep, BuildStep {
    private String id;
    private String name;
    private PastPaperPrice price;
    private String previewImage;
    private String icon;
    private String color;
    private String type;
    private Integer position;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    private String isActive;
    private Boolean isDeleted;
    private String productSubProductsId;
    @Override
     public SubProduct build() {
        // An id set through id() or the copy constructor is kept; otherwise a new random UUID
        // string is made on each call.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new SubProduct(
          id,
          name,
          price,
          previewImage,
          icon,
          color,
          type,
          position,
          createdAt,
          updatedAt,
          isActive,
          isDeleted,
          productSubProductsId);
    }
    
    @Override
     public BuildStep name(String name) {
        // Rejects null with NullPointerException; an empty string is accepted.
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
     public BuildStep type(String type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // No check here: createdAt may be null or any time, and build does not fill it in.
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep isActive(String isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
    
    @Override
     public BuildStep productSubProductsId(String productSubProductsId) {
        this.productSubProductsId = productSubProductsId;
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
  

  // Inner class, reached only through copyOfBuilder on an existing instance. The constructor
  // restores id through super.id and then replays all other fields through the Builder setters, so
  // the name null check runs again on the copied value.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, PastPaperPrice price, String previewImage, String icon, String color, String type, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, String isActive, Boolean isDeleted, String productSubProductsId) {
      super.id(id);
      super.name(name)
        .price(price)
        .previewImage(previewImage)
        .icon(icon)
        .color(color)
        .type(type)
        .position(position)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .productSubProductsId(productSubProductsId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // Each override delegates to Builder, which returns this object, so the cast cannot fail and
      // chained calls keep the CopyOfBuilder type; id is not overridden, so calling it drops the
      // chain to BuildStep.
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
     public CopyOfBuilder type(String type) {
      return (CopyOfBuilder) super.type(type);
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
     public CopyOfBuilder isActive(String isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
    
    @Override
     public CopyOfBuilder productSubProductsId(String productSubProductsId) {
      return (CopyOfBuilder) super.productSubProductsId(productSubProductsId);
    }
  }
  
}
