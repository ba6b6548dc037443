/*
 * Notes holds one notes record with final fields: an id, a topic id, an Availability, a numeric
 * creation time and a list of NotesSection entries. The constructor is private, so instances come
 * only from Builder.build(). builder() hands out an IdStep, which forces id() first; the BuildStep
 * it returns sets the other fields in any order before build(). copyOfBuilder() preloads a builder
 * with this record's values, so one field can be changed and a new record built.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.List;
import java.util.Objects;

public final class Notes {
  private final String id;
  private final String topicID;
  private final Availability availability;
  private final Double createdAt;
  /**
   * Stores the list reference the builder received, with no copy, so later changes to that list
   * show through the getter, equals and hashCode.
   */
  private final List<NotesSection> notesSections;
  public String getId() {
      return id;
  }
  
  public String getTopicId() {
      return topicID;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Double getCreatedAt() {
      return createdAt;
  }
  
  public List<NotesSection> getNotesSections() {
      return notesSections;
  }
  
  private Notes(String id, String topicID, Availability availability, Double createdAt, List<NotesSection> notesSections) {
    this.id = id;
    this.topicID = topicID;
    this.availability = availability;
    this.createdAt = createdAt;
    this.notesSections = notesSections;
  }
  
  /**
   * getClass() rather than instanceof requires the exact same class. ObjectsCompat.equals treats
   * two nulls as equal, so fields left unset on both sides still match.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Notes notes = (Notes) obj;
      return ObjectsCompat.equals(getId(), notes.getId()) &&
              ObjectsCompat.equals(getTopicId(), notes.getTopicId()) &&
              ObjectsCompat.equals(getAvailability(), notes.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), notes.getCreatedAt()) &&
              ObjectsCompat.equals(getNotesSections(), notes.getNotesSections());
      }
  }
  
  /**
   * Hashes the joined string forms of the five fields in declaration order, with null written as
   * the text null. For example, id n1 with every other field unset hashes "n1nullnullnullnull".
   * Different values can join to the same text, such as id ab with topic c and id a with topic bc;
   * equals still tells those apart.
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getTopicId())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getNotesSections())
      .toString()
      .hashCode();
  }
  
  /**
   * The IdStep return type makes the compiler demand id() before any other setter or build().
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      topicID,
      availability,
      createdAt,
      notesSections);
  }
  public interface BuildStep {
    Notes build();
    BuildStep topicId(String topicId);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Double createdAt);
    BuildStep notesSections(List<NotesSection> notesSections);
  }
  

  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String topicID;
    private Availability availability;
    private Double createdAt;
    private List<NotesSection> notesSections;
    /**
     * Passes the collected values to the private constructor without checks, so any field never
     * set stays null.
     */
    @Override
     public Notes build() {
        
        return new Notes(
          id,
          topicID,
          availability,
          createdAt,
          notesSections);
    }
    
    /**
     * Throws NullPointerException on null, then returns this builder as a BuildStep to open the
     * remaining setters.
     */
    @Override
     public BuildStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep topicId(String topicId) {
        this.topicID = topicId;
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
    
    @Override
     public BuildStep notesSections(List<NotesSection> notesSections) {
        this.notesSections = notesSections;
        return this;
    }
  }
  

  /**
   * As a non-static inner class with a private constructor, it can only come from copyOfBuilder().
   * The overrides narrow the return type so chains keep id() available, and the casts hold because
   * the Builder methods return this.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String topicId, Availability availability, Double createdAt, List<NotesSection> notesSections) {
      super.id(id)
        .topicId(topicId)
        .availability(availability)
        .createdAt(createdAt)
        .notesSections(notesSections);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder topicId(String topicId) {
      return (CopyOfBuilder) super.topicId(topicId);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Double createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder notesSections(List<NotesSection> notesSections) {
      return (CopyOfBuilder) super.notesSections(notesSections);
    }
  }
  

  public interface IdStep {
    BuildStep id(String id);
  }
  

}
