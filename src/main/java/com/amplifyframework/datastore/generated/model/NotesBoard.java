/*
 * NotesBoard holds one board record with final fields: an id, a name, an Integer position, an
 * Availability and a numeric creation time. Callers start with builder(), whose IdStep type lets
 * only id() come first. They then set the optional fields through BuildStep and call build(),
 * which is the only path to the private constructor. copyOfBuilder() seeds a builder with the
 * current values to derive a modified copy. equals and hashCode both use all five fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class NotesBoard {
  private final String id;
  private final String name;
  private final Integer position;
  private final Availability availability;
  private final Double createdAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Double getCreatedAt() {
      return createdAt;
  }
  
  private NotesBoard(String id, String name, Integer position, Availability availability, Double createdAt) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.availability = availability;
    this.createdAt = createdAt;
  }
  
  /**
   * Two boards are equal only if they are the same class and every field matches through null-safe
   * ObjectsCompat.equals. position and createdAt use Integer and Double equals, so 2 never equals
   * 2.0 across types.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesBoard notesBoard = (NotesBoard) obj;
      return ObjectsCompat.equals(getId(), notesBoard.getId()) &&
              ObjectsCompat.equals(getName(), notesBoard.getName()) &&
              ObjectsCompat.equals(getPosition(), notesBoard.getPosition()) &&
              ObjectsCompat.equals(getAvailability(), notesBoard.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), notesBoard.getCreatedAt());
      }
  }
  
  /**
   * Builds one string from the fields in declaration order and hashes it. For example, id b1, name
   * Math and position 2, with the rest unset, hash "b1Math2nullnull".
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getAvailability())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Hands every current value to CopyOfBuilder. The id goes back through id(), so a null id throws
   * NullPointerException here.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      availability,
      createdAt);
  }
  public interface BuildStep {
    NotesBoard build();
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Double createdAt);
  }
  

  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String name;
    private Integer position;
    private Availability availability;
    private Double createdAt;
    /**
     * No validation happens at build time. Only id() checks for null, so name, position,
     * availability and createdAt may all be null in the result.
     */
    @Override
     public NotesBoard build() {
        
        return new NotesBoard(
          id,
          name,
          position,
          availability,
          createdAt);
    }
    
    /**
     * Rejects a null id before storing it; the BuildStep return opens the optional setters.
     */
    @Override
     public BuildStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Double createdAt) {
        this.createdAt = createdAt;
        return this;
    }
  }
  

  /**
   * Inner, non-static and privately constructed, so it exists only through copyOfBuilder(). Its
   * overrides return CopyOfBuilder so id() can still be called mid-chain; each cast is valid
   * because the parent methods return this.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Availability availability, Double createdAt) {
      super.id(id)
        .name(name)
        .position(position)
        .availability(availability)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Double createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  

  public interface IdStep {
    BuildStep id(String id);
  }
  

}
