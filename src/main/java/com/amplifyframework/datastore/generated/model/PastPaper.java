/*
 * Describes one past-paper record for Amplify's model layer. The QueryField constants name its
 * stored columns for building query predicates, the final fields hold the values, and the getters
 * expose them. New instances come only from the private constructor, which is reached through
 * builder(), justId() or copyOfBuilder(). builder() requires name first through NameStep, then
 * accepts any optional fields, and build() supplies a random UUID when no id was given.
 * copyOfBuilder() seeds a builder with every current value so that a changed copy can be built.
 * Equality, hashing and toString cover the twenty constructor-set fields, but not the grade, pdf
 * and questionBank relation fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the PastPaper type in your schema. */
@Index(name = "byResourceBoard", fields = {"boardID","createdAt"})
@Index(name = "byGooglePayProductId", fields = "googlePayProductId")
@ModelConfig(pluralName = "PastPapers", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "userPools"),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups", provider = "oidc")
})
@SuppressWarnings("all")
public final class PastPaper implements Model {
  // Each constant pairs the model name "PastPaper" with one column name for use in query
  // predicates. SUBJECT and BOARD name the foreign-key columns pastPaperSubjectId and boardID, not
  // the related objects themselves.
  public static final QueryField ID = field("PastPaper", "id");
  public static final QueryField NAME = field("PastPaper", "name");
  public static final QueryField SUBJECT = field("PastPaper", "pastPaperSubjectId");
  public static final QueryField BOARD = field("PastPaper", "boardID");
  public static final QueryField GRADE_ID = field("PastPaper", "gradeID");
  public static final QueryField YEAR = field("PastPaper", "year");
  public static final QueryField PRICE = field("PastPaper", "price");
  public static final QueryField PREVIEW_IMAGE = field("PastPaper", "previewImage");
  public static final QueryField ICON = field("PastPaper", "icon");
  public static final QueryField COLOR = field("PastPaper", "color");
  public static final QueryField CATEGORY = field("PastPaper", "category");
  public static final QueryField GOOGLE_PAY_PRODUCT_ID = field("PastPaper", "googlePayProductId");
  public static final QueryField APPLE_PAY_PRODUCT_ID = field("PastPaper", "applePayProductId");
  public static final QueryField POSITION = field("PastPaper", "position");
  public static final QueryField CREATED_AT = field("PastPaper", "createdAt");
  public static final QueryField UPDATED_AT = field("PastPaper", "updatedAt");
  public static final QueryField IS_ACTIVE = field("PastPaper", "isActive");
  public static final QueryField IS_DELETED = field("PastPaper", "isDeleted");
  public static final QueryField ACCESS = field("PastPaper", "access");
  public static final QueryField PRODUCT = field("PastPaper", "product");
  // id and name are the only fields marked isRequired. Builder.name rejects null, and build()
  // fills id when it is absent, but justId() leaves name null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String name;
  // The BelongsTo targetName ties this link to the pastPaperSubjectId column, which is why the
  // SUBJECT query field uses that name.
  private final @BelongsTo(targetName = "pastPaperSubjectId", type = ResourceSubject.class) @ModelField(targetType="ResourceSubject") ResourceSubject subject;
  // boardID is the column behind this link, and it is also the first key of the byResourceBoard
  // index declared on the class, with createdAt as the second key.
  private final @BelongsTo(targetName = "boardID", type = ResourceBoard.class) @ModelField(targetType="ResourceBoard") ResourceBoard board;
  // This is a plain ID value. Nothing in this class links it to the grade field, so setting
  // gradeId does not fill getGrade().
  private final @ModelField(targetType="ID") String gradeID;
  private final @ModelField(targetType="String") String year;
  private final @ModelField(targetType="PastPaperPrice") PastPaperPrice price;
  private final @ModelField(targetType="String") String previewImage;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="String") String category;
  private final @ModelField(targetType="String") String googlePayProductId;
  private final @ModelField(targetType="String") String applePayProductId;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ActiveStatus") ActiveStatus isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="UserAccess") UserAccess access;
  // The list is stored by reference, both here and in the builder. Later changes to the caller's
  // list therefore show through this instance and alter its equals and hashCode results.
  private final @ModelField(targetType="ProductType") List<ProductType> product;
  // This field and the two below are final and initialized to null, and no constructor or builder
  // step assigns them. Instances built in this class therefore always report null for grade, pdf
  // and questionBank.
  private final @HasOne(associatedWith = "id", type = ResourceGrade.class) @ModelField(targetType="ResourceGrade") ResourceGrade grade = null;
  private final @HasMany(associatedWith = "pastPaperPdfId", type = PDF.class) @ModelField(targetType="PDF") List<PDF> pdf = null;
  private final @HasMany(associatedWith = "pastPaperQuestionBankId", type = QuestionBankSubject.class) @ModelField(targetType="QuestionBankSubject") List<QuestionBankSubject> questionBank = null;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public ResourceSubject getSubject() {
      return subject;
  }
  
  public ResourceBoard getBoard() {
      return board;
  }
  
  // Returns the raw gradeID column value, which is independent of getGrade().
  public String getGradeId() {
      return gradeID;
  }
  
  // Always returns null for instances created here, because the field is final, initialized to
  // null and never assigned.
  public ResourceGrade getGrade() {
      return grade;
  }
  
  public String getYear() {
      return year;
  }
  
  // Always returns null for instances created here, for the same reason as getGrade().
  public List<PDF> getPdf() {
      return pdf;
  }
  
  public List<QuestionBankSubject> getQuestionBank() {
      return questionBank;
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
  
  public String getCategory() {
      return category;
  }
  
  public String getGooglePayProductId() {
      return googlePayProductId;
  }
  
  public String getApplePayProductId() {
      return applePayProductId;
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
  
  public ActiveStatus getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public UserAccess getAccess() {
      return access;
  }
  
  public List<ProductType> getProduct() {
      return product;
  }
  
  // Assignment is positional, so every caller (justId, Builder.build) must pass the twenty
  // arguments in this exact order. Swapping two arguments of the same type, such as icon and
  // color, would still compile but would store the wrong values. The gradeId parameter lands in
  // the field gradeID.
  private PastPaper(String id, String name, ResourceSubject subject, ResourceBoard board, String gradeId, String year, PastPaperPrice price, String previewImage, String icon, String color, String category, String googlePayProductId, String applePayProductId, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, ActiveStatus isActive, Boolean isDeleted, UserAccess access, List<ProductType> product) {
    this.id = id;
    this.name = name;
    this.subject = subject;
    this.board = board;
    this.gradeID = gradeId;
    this.year = year;
    this.price = price;
    this.previewImage = previewImage;
    this.icon = icon;
    this.color = color;
    this.category = category;
    this.googlePayProductId = googlePayProductId;
    this.applePayProductId = applePayProductId;
    this.position = position;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.access = access;
    this.product = product;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Identity short-circuits the check. A null argument or a different runtime class gives
      // false. Otherwise all twenty constructor-set fields are compared with ObjectsCompat.equals,
      // which treats two nulls as equal. The relation fields are not compared.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PastPaper paper = (PastPaper) obj;
      return ObjectsCompat.equals(getId(), paper.getId()) &&
              ObjectsCompat.equals(getName(), paper.getName()) &&
              ObjectsCompat.equals(getSubject(), paper.getSubject()) &&
              ObjectsCompat.equals(getBoard(), paper.getBoard()) &&
              ObjectsCompat.equals(getGradeId(), paper.getGradeId()) &&
              ObjectsCompat.equals(getYear(), paper.getYear()) &&
              ObjectsCompat.equals(getPrice(), paper.getPrice()) &&
              ObjectsCompat.equals(getPreviewImage(), paper.getPreviewImage()) &&
              ObjectsCompat.equals(getIcon(), paper.getIcon()) &&
              ObjectsCompat.equals(getColor(), paper.getColor()) &&
              ObjectsCompat.equals(getCategory(), paper.getCategory()) &&
              ObjectsCompat.equals(getGooglePayProductId(), paper.getGooglePayProductId()) &&
              ObjectsCompat.equals(getApplePayProductId(), paper.getApplePayProductId()) &&
              ObjectsCompat.equals(getPosition(), paper.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), paper.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), paper.getUpdatedAt()) &&
              ObjectsCompat.equals(getIsActive(), paper.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), paper.getIsDeleted()) &&
              ObjectsCompat.equals(getAccess(), paper.getAccess()) &&
              ObjectsCompat.equals(getProduct(), paper.getProduct());
      }
   }
   @Override
   public int hashCode() {
      // Builds one string from the twenty values in order, with null appended as "null", and
      // hashes that string. Different records may collide: id "a" with name "bc" and id "ab" with
      // name "c" both begin "abc". This is allowed for a hash, and equal records still produce
      // equal strings.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getSubject())
        .append(getBoard())
        .append(getGradeId())
        .append(getYear())
        .append(getPrice())
        .append(getPreviewImage())
        .append(getIcon())
        .append(getColor())
        .append(getCategory())
        .append(getGooglePayProductId())
        .append(getApplePayProductId())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getAccess())
        .append(getProduct())
        .toString()
        .hashCode();
   }
   @Override
   public String toString() {
      // Lists the fields in constructor order. String.valueOf prints "null" for any missing value
      // instead of throwing.
      return new StringBuilder()
        .append("PastPaper {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("subject=" + String.valueOf(getSubject()) + ", ")
        .append("board=" + String.valueOf(getBoard()) + ", ")
        .append("gradeID=" + String.valueOf(getGradeId()) + ", ")
        .append("year=" + String.valueOf(getYear()) + ", ")
        .append("price=" + String.valueOf(getPrice()) + ", ")
        .append("previewImage=" + String.valueOf(getPreviewImage()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("category=" + String.valueOf(getCategory()) + ", ")
        .append("googlePayProductId=" + String.valueOf(getGooglePayProductId()) + ", ")
        .append("applePayProductId=" + String.valueOf(getApplePayProductId()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("access=" + String.valueOf(getAccess()) + ", ")
        .append("product=" + String.valueOf(getProduct()))
        .append("}")
        .toString();
   }
  
  // The NameStep return type makes callers set name before any other step. name() then hands back
  // the BuildStep view of the same Builder.
  public static NameStep builder() {
      return new Builder();
  }
  
  /** Creates an instance that carries only the given id; all other fields are null. */
  public static PastPaper justId(String id) {
    // The argument order mirrors the constructor, with only the first slot filled. Because this
    // calls the constructor directly, it skips the builder's non-null check on name.
    return new PastPaper(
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
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes every constructor-set field, including id, so build() on the result keeps the same id
  // unless id() is called again. The relation fields are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      subject,
      board,
      gradeID,
      year,
      price,
      previewImage,
      icon,
      color,
      category,
      googlePayProductId,
      applePayProductId,
      position,
      createdAt,
      updatedAt,
      isActive,
      isDeleted,
      access,
      product);
  }
  // The first builder stage exposes only name, which is the required step.
  public interface NameStep {
    BuildStep name(String name);
  }
  

  // Every setter here is optional and returns BuildStep for chaining. A field that is never set
  // stays null in the built instance, except id, which build() fills.
  public interface BuildStep {
    PastPaper build();
    BuildStep id(String id);
    BuildStep subject(ResourceSubject subject);
    BuildStep board(ResourceBoard board);
    BuildStep gradeId(String gradeId);
    BuildStep year(String year);
    BuildStep price(PastPaperPrice price);
    BuildStep previewImage(String previewImage);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep category(String category);
    BuildStep googlePayProductId(String googlePayProductId);
    BuildStep applePayProductId(String applePayProductId);
    BuildStep position(Integer position);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isActive(ActiveStatus isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep access(UserAccess access);
    BuildStep product(List<ProductType> product);
  }
  

  // A mutable holder for pending values until build(). Because its constructor is public, new
  // Builder() bypasses the NameStep ordering, and build() can then produce an instance whose name
  // is null.
  public static class Builder implements NameStep, BuildStep {
    private String id;
    private String name;
    private ResourceSubject subject;
    private ResourceBoard board;
    private String gradeID;
    private String year;
    private PastPaperPrice price;
    private String previewImage;
    private String icon;
    private String color;
    private String category;
    private String googlePayProductId;
    private String applePayProductId;
    private Integer position;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    private ActiveStatus isActive;
    private Boolean isDeleted;
    private UserAccess access;
    private List<ProductType> product;
    public Builder() {
      
    }
    
    @Override
    public PastPaper build() {
        // An unset id gets a fresh random UUID string on every build() call. Building twice from
        // one builder without calling id() therefore yields two records with different ids, while
        // the other values stay the same.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PastPaper(
          id,
          name,
          subject,
          board,
          gradeID,
          year,
          price,
          previewImage,
          icon,
          color,
          category,
          googlePayProductId,
          applePayProductId,
          position,
          createdAt,
          updatedAt,
          isActive,
          isDeleted,
          access,
          product);
    }
    
    @Override
     public BuildStep name(String name) {
        // A null name throws NullPointerException here. This also runs inside the CopyOfBuilder
        // constructor, so calling justId("x").copyOfBuilder() throws, because that instance's name
        // is null.
        Objects.requireNonNull(name);
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep subject(ResourceSubject subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep board(ResourceBoard board) {
        this.board = board;
        return this;
    }
    
    @Override
     public BuildStep gradeId(String gradeId) {
        this.gradeID = gradeId;
        return this;
    }
    
    @Override
     public BuildStep year(String year) {
        this.year = year;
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
     public BuildStep category(String category) {
        this.category = category;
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
    
    @Override
     public BuildStep access(UserAccess access) {
        this.access = access;
        return this;
    }
    
    @Override
     public BuildStep product(List<ProductType> product) {
        // Keeps the caller's list itself rather than a copy, and passes it unchanged into the
        // built instance.
        this.product = product;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null restores the default, so build() generates a new UUID.
        this.id = id;
        return this;
    }
  }
  

  // This is an inner class, so it can only be created through copyOfBuilder() on an existing
  // instance. Each override calls the parent setter, which returns this, and the cast narrows the
  // result to CopyOfBuilder so that chained calls keep this type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, ResourceSubject subject, ResourceBoard board, String gradeId, String year, PastPaperPrice price, String previewImage, String icon, String color, String category, String googlePayProductId, String applePayProductId, Integer position, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, ActiveStatus isActive, Boolean isDeleted, UserAccess access, List<ProductType> product) {
      // id is set on its own because it is not part of the NameStep chain. name must come first in
      // the chain that follows, and it must be non-null, or construction throws.
      super.id(id);
      // The chain works only because every setter returns this. Each call writes the copied value
      // into the builder's fields before the caller sees the instance.
      super.name(name)
        .subject(subject)
        .board(board)
        .gradeId(gradeId)
        .year(year)
        .price(price)
        .previewImage(previewImage)
        .icon(icon)
        .color(color)
        .category(category)
        .googlePayProductId(googlePayProductId)
        .applePayProductId(applePayProductId)
        .position(position)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .access(access)
        .product(product);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder subject(ResourceSubject subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder board(ResourceBoard board) {
      return (CopyOfBuilder) super.board(board);
    }
    
    @Override
     public CopyOfBuilder gradeId(String gradeId) {
      return (CopyOfBuilder) super.gradeId(gradeId);
    }
    
    @Override
     public CopyOfBuilder year(String year) {
      return (CopyOfBuilder) super.year(year);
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
     public CopyOfBuilder category(String category) {
      return (CopyOfBuilder) super.category(category);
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
    
    @Override
     public CopyOfBuilder access(UserAccess access) {
      return (CopyOfBuilder) super.access(access);
    }
    
    @Override
     public CopyOfBuilder product(List<ProductType> product) {
      return (CopyOfBuilder) super.product(product);
    }
  }
  
}
