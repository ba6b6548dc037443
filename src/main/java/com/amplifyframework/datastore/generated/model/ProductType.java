/*
 * Holds an immutable value type that does not implement Model and has no QueryField constants,
 * with its timestamps kept as plain strings. Instances are made through a staged builder that
 * needs a non-null id first and then lets the other eleven fields be set in any order or left
 * null. copyOfBuilder loads a new builder from an existing instance. equals and hashCode cover all
 * twelve fields, and there is no toString override, so Object's default is used.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

/** This is an auto generated class representing the ProductType type in your schema. */
@SuppressWarnings("all")
public final class ProductType {
  /**
   * No field is checked except id, which the IdStep path requires to be non-null. discount,
   * validity, createdAt and updatedAt are kept as raw strings and never parsed here.
   */
  private final String id;
  private final String name;
  private final String descriptiveName;
  private final Availability availability;
  private final PastPaperPrice price;
  private final String discount;
  private final Boolean isActive;
  private final String createdAt;
  private final String updatedAt;
  private final String validity;
  private final String googlePayProductId;
  private final String applePayProductId;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getDescriptiveName() {
      return descriptiveName;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public PastPaperPrice getPrice() {
      return price;
  }
  
  public String getDiscount() {
      return discount;
  }
  
  /**
   * The Boolean may be null, so unboxing it to boolean needs a null check first.
   */
  public Boolean getIsActive() {
      return isActive;
  }
  
  public String getCreatedAt() {
      return createdAt;
  }
  
  public String getUpdatedAt() {
      return updatedAt;
  }
  
  public String getValidity() {
      return validity;
  }
  
  public String getGooglePayProductId() {
      return googlePayProductId;
  }
  
  public String getApplePayProductId() {
      return applePayProductId;
  }
  
  /**
   * The constructor does no validation; the id rule lives only in the builder's id setter.
   */
  private ProductType(String id, String name, String descriptiveName, Availability availability, PastPaperPrice price, String discount, Boolean isActive, String createdAt, String updatedAt, String validity, String googlePayProductId, String applePayProductId) {
    this.id = id;
    this.name = name;
    this.descriptiveName = descriptiveName;
    this.availability = availability;
    this.price = price;
    this.discount = discount;
    this.isActive = isActive;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.validity = validity;
    this.googlePayProductId = googlePayProductId;
    this.applePayProductId = applePayProductId;
  }
  
  /**
   * The class must match exactly, then all twelve fields are compared with null-safe
   * ObjectsCompat.equals.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ProductType productType = (ProductType) obj;
      return ObjectsCompat.equals(getId(), productType.getId()) &&
              ObjectsCompat.equals(getName(), productType.getName()) &&
              ObjectsCompat.equals(getDescriptiveName(), productType.getDescriptiveName()) &&
              ObjectsCompat.equals(getAvailability(), productType.getAvailability()) &&
              ObjectsCompat.equals(getPrice(), productType.getPrice()) &&
              ObjectsCompat.equals(getDiscount(), productType.getDiscount()) &&
              ObjectsCompat.equals(getIsActive(), productType.getIsActive()) &&
              ObjectsCompat.equals(getCreatedAt(), productType.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), productType.getUpdatedAt()) &&
              ObjectsCompat.equals(getValidity(), productType.getValidity()) &&
              ObjectsCompat.equals(getGooglePayProductId(), productType.getGooglePayProductId()) &&
              ObjectsCompat.equals(getApplePayProductId(), productType.getApplePayProductId());
      }
   }
   
   @Override
   public int hashCode() {
      // The hash comes from the concatenated string forms of the fields, with null rendered as
      // "null". For example, id "t1" with all other fields null hashes "t1" followed by eleven
      // copies of "null".
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getDescriptiveName())
        .append(getAvailability())
        .append(getPrice())
        .append(getDiscount())
        .append(getIsActive())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .append(getValidity())
        .append(getGooglePayProductId())
        .append(getApplePayProductId())
        .toString()
        .hashCode();
   }
   
  /**
   * The return type is IdStep, so id must be called first, as in
   * ProductType.builder().id("t1").name("Monthly").build().
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * All twelve fields are copied, and the id passes through the non-null check again in the copy
   * constructor.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      descriptiveName,
      availability,
      price,
      discount,
      isActive,
      createdAt,
      updatedAt,
      validity,
      googlePayProductId,
      applePayProductId);
  }
  public interface IdStep {
    BuildStep id(String id);
  }
  

  public interface BuildStep {
    ProductType build();
    BuildStep name(String name);
    BuildStep descriptiveName(String descriptiveName);
    BuildStep availability(Availability availability);
    BuildStep price(PastPaperPrice price);
    BuildStep discount(String discount);
    BuildStep isActive(Boolean isActive);
    BuildStep createdAt(String createdAt);
    BuildStep updatedAt(String updatedAt);
    BuildStep validity(String validity);
    BuildStep googlePayProductId(String googlePayProductId);
    BuildStep applePayProductId(String applePayProductId);
  }
  

  /**
   * Unlike the Product builder, build here supplies no default id. Its constructor is public, so
   * new Builder().build() skips IdStep and produces an instance with a null id.
   */
  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String name;
    private String descriptiveName;
    private Availability availability;
    private PastPaperPrice price;
    private String discount;
    private Boolean isActive;
    private String createdAt;
    private String updatedAt;
    private String validity;
    private String googlePayProductId;
    private String applePayProductId;
    public Builder() {
      
    }
    
    @Override
     public ProductType build() {
        
        // Values are passed through exactly as set, and any field never set stays null.
        return new ProductType(
          id,
          name,
          descriptiveName,
          availability,
          price,
          discount,
          isActive,
          createdAt,
          updatedAt,
          validity,
          googlePayProductId,
          applePayProductId);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep descriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep price(PastPaperPrice price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep discount(String discount) {
        this.discount = discount;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep createdAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep validity(String validity) {
        this.validity = validity;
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
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // A null id fails here with NullPointerException, which is what keeps builder() callers
        // from producing an instance without an id.
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
  }
  

  /**
   * This inner class overrides id as well as the other setters, so every call in a chain on it
   * returns CopyOfBuilder.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String descriptiveName, Availability availability, PastPaperPrice price, String discount, Boolean isActive, String createdAt, String updatedAt, String validity, String googlePayProductId, String applePayProductId) {
      // The chain starts with super.id because that setter is what moves the builder from IdStep
      // to BuildStep, and the remaining setters follow from there.
      super.id(id)
        .name(name)
        .descriptiveName(descriptiveName)
        .availability(availability)
        .price(price)
        .discount(discount)
        .isActive(isActive)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .validity(validity)
        .googlePayProductId(googlePayProductId)
        .applePayProductId(applePayProductId);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      // The cast holds because Builder.id returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder descriptiveName(String descriptiveName) {
      return (CopyOfBuilder) super.descriptiveName(descriptiveName);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder price(PastPaperPrice price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder discount(String discount) {
      return (CopyOfBuilder) super.discount(discount);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder createdAt(String createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(String updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder validity(String validity) {
      return (CopyOfBuilder) super.validity(validity);
    }
    
    @Override
     public CopyOfBuilder googlePayProductId(String googlePayProductId) {
      return (CopyOfBuilder) super.googlePayProductId(googlePayProductId);
    }
    
    @Override
     public CopyOfBuilder applePayProductId(String applePayProductId) {
      return (CopyOfBuilder) super.applePayProductId(applePayProductId);
    }
  }
  

}
