/*
 * Holds an immutable set of access values (two flags, two date strings and a product list) built
 * through the same fluent builder pattern as the models beside it. Unlike User, it does not
 * implement Model and has no id, query constants or auth rules, so it acts as a nested value
 * inside other records. builder() starts empty, while copyOfBuilder starts from the current values
 * so selected fields can be replaced before build() returns a new object. No field is required,
 * and build() applies no defaults or checks.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.List;

/** This is an auto generated class representing the UserAccess type in your schema. */
@SuppressWarnings("all")
public final class UserAccess {
  private final Boolean granted;
  private final String createdAt;
  private final String validTill;
  private final Boolean eligible;
  /**
   * The constructor assigns the list reference it is given, so the list the caller passed in stays
   * tied to this object.
   */
  private final List<ProductType> products;
  public Boolean getGranted() {
      return granted;
  }
  
  public String getCreatedAt() {
      return createdAt;
  }
  
  public String getValidTill() {
      return validTill;
  }
  
  public Boolean getEligible() {
      return eligible;
  }
  
  public List<ProductType> getProducts() {
      return products;
  }
  
  /**
   * Stores all five values unchanged; createdAt and validTill are plain strings, and nothing here
   * parses or compares them as dates.
   */
  private UserAccess(Boolean granted, String createdAt, String validTill, Boolean eligible, List<ProductType> products) {
    this.granted = granted;
    this.createdAt = createdAt;
    this.validTill = validTill;
    this.eligible = eligible;
    this.products = products;
  }
  
  /**
   * Two instances are equal when all five values match by ObjectsCompat.equals, with null equal to
   * null; the products lists compare element by element through List.equals.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserAccess userAccess = (UserAccess) obj;
      return ObjectsCompat.equals(getGranted(), userAccess.getGranted()) &&
              ObjectsCompat.equals(getCreatedAt(), userAccess.getCreatedAt()) &&
              ObjectsCompat.equals(getValidTill(), userAccess.getValidTill()) &&
              ObjectsCompat.equals(getEligible(), userAccess.getEligible()) &&
              ObjectsCompat.equals(getProducts(), userAccess.getProducts());
      }
   }
   
   /**
    * Concatenates the String.valueOf form of each field in the same order as equals and hashes the
    * result; a null field adds "null", so an instance with every field null hashes
    * "nullnullnullnullnull".
    */
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getGranted())
        .append(getCreatedAt())
        .append(getValidTill())
        .append(getEligible())
        .append(getProducts())
        .toString()
        .hashCode();
   }
   
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Starts a CopyOfBuilder from the current values, sharing the same products list reference with
   * the new object it builds.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(granted,
      createdAt,
      validTill,
      eligible,
      products);
  }
  public interface BuildStep {
    UserAccess build();
    BuildStep granted(Boolean granted);
    BuildStep createdAt(String createdAt);
    BuildStep validTill(String validTill);
    BuildStep eligible(Boolean eligible);
    BuildStep products(List<ProductType> products);
  }
  

  public static class Builder implements BuildStep {
    private Boolean granted;
    private String createdAt;
    private String validTill;
    private Boolean eligible;
    private List<ProductType> products;
    /**
     * Every field may still be null here, since no setter is required and no default is filled in.
     */
    @Override
     public UserAccess build() {
        
        return new UserAccess(
          granted,
          createdAt,
          validTill,
          eligible,
          products);
    }
    
    @Override
     public BuildStep granted(Boolean granted) {
        this.granted = granted;
        return this;
    }
    
    @Override
     public BuildStep createdAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep validTill(String validTill) {
        this.validTill = validTill;
        return this;
    }
    
    @Override
     public BuildStep eligible(Boolean eligible) {
        this.eligible = eligible;
        return this;
    }
    
    @Override
     public BuildStep products(List<ProductType> products) {
        this.products = products;
        return this;
    }
  }
  

  /**
   * Reached only through copyOfBuilder because its constructor is private; each override narrows
   * the returned builder so chained calls stay typed as CopyOfBuilder.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(Boolean granted, String createdAt, String validTill, Boolean eligible, List<ProductType> products) {
      super.granted(granted)
        .createdAt(createdAt)
        .validTill(validTill)
        .eligible(eligible)
        .products(products);
    }
    
    @Override
     public CopyOfBuilder granted(Boolean granted) {
      return (CopyOfBuilder) super.granted(granted);
    }
    
    @Override
     public CopyOfBuilder createdAt(String createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder validTill(String validTill) {
      return (CopyOfBuilder) super.validTill(validTill);
    }
    
    @Override
     public CopyOfBuilder eligible(Boolean eligible) {
      return (CopyOfBuilder) super.eligible(eligible);
    }
    
    @Override
     public CopyOfBuilder products(List<ProductType> products) {
      return (CopyOfBuilder) super.products(products);
    }
  }
  
}
