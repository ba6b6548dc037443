/*
 * Immutable value holding a university's id, name, nick name and availability as plain strings; it
 * is not a Model and carries no auth or query annotations. builder() returns the IdStep interface,
 * so on that path id() must be called first and rejects null before name, nickName, availability
 * and build() become reachable. copyOfBuilder() replays an instance's values through the same
 * setters. equals and hashCode cover all four fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

/** This is an auto generated class representing the UniversityType type in your schema. */
public final class UniversityType {
  /**
   * No UUID is generated for this type; it is non-null when built through the IdStep returned by
   * builder().
   */
  private final String id;
  private final String name;
  private final String nickName;
  private final String availability;
  
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getNickName() {
      return nickName;
  }
  
  public String getAvailability() {
      return availability;
  }
  
  private UniversityType(String id, String name, String nickName, String availability) {
    this.id = id;
    this.name = name;
    this.nickName = nickName;
    this.availability = availability;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UniversityType universityType = (UniversityType) obj;
      return ObjectsCompat.equals(getId(), universityType.getId()) &&
              ObjectsCompat.equals(getName(), universityType.getName()) &&
              ObjectsCompat.equals(getNickName(), universityType.getNickName()) &&
              ObjectsCompat.equals(getAvailability(), universityType.getAvailability());
      }
   }
   
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getNickName())
        .append(getAvailability())
        .toString()
        .hashCode();
   }
   
  
  /**
   * The IdStep return type is what enforces the id-first order; Builder is public and also a
   * BuildStep, so a Builder created directly can reach build() with id still null.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Passes the four current values to the copy builder, whose constructor routes id through id();
   * a null id on this instance makes this call throw NullPointerException.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      nickName,
      availability);
  }
  public interface BuildStep {
    UniversityType build();
    BuildStep name(String name);
    BuildStep nickName(String nickName);
    BuildStep availability(String availability);
  }
  

  /**
   * Implements both stages on one object, so id() returns this same builder viewed as a BuildStep.
   */
  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String name;
    private String nickName;
    private String availability;
    public Builder() {
      
    }
    
    /**
     * No default id is supplied; the instance takes id exactly as set.
     */
    @Override
     public UniversityType build() {
        
        return new UniversityType(
          id,
          name,
          nickName,
          availability);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
    
    @Override
     public BuildStep availability(String availability) {
        this.availability = availability;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Throws NullPointerException for a null id, the only check in this builder.
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String nickName, String availability) {
      // Fills fields through the public setters in a chain; after super.id(...) the remaining
      // calls dispatch to this class's overrides.
      super.id(id)
        .name(name)
        .nickName(nickName)
        .availability(availability);
    }
    
    /**
     * Narrows the return type; the cast holds since each Builder setter returns this.
     */
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder nickName(String nickName) {
      return (CopyOfBuilder) super.nickName(nickName);
    }
    
    @Override
     public CopyOfBuilder availability(String availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  

  /**
   * First stage of the builder, exposing only id().
   */
  public interface IdStep {
    BuildStep id(String id);
  }
  

}
