/*
 * Turns one kind of value into a saveable form, and the kind is chosen by the type passed to the
 * constructor. Most branches cast the context to SerializationContext. They then either unwrap a
 * single stored field or build a fixed-order list. Each entry in that list is passed back through
 * SemanticsCodec.encode with a per-field key, so nested values go to the codec instead of being
 * flattened here. Number-like fields are first wrapped in small holder objects (WidthDp, LongNode,
 * Color and so on) so that the codec receives a typed value together with its matching key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Save functions for the text value savers; {@link #type} selects which value is handled.
 */
public final class SerializerDispatch implements Converter {
    /**
     * Branch selector for invoke. The values 0 through 21 each have their own case, and any other
     * value falls to the default case, which expects a FallbackNode context.
     */
    public final int type;

    public SerializerDispatch(int type) {
        this.type = type;
    }

    /**
     * context is the serialization context and value is the value to save. Cases 20, 21 and the
     * default instead take scope arguments and return without encoding anything.
     */
    @Override
    public final Object invoke(Object context, Object value) {
        int type = this.type;
        // i starts at 0 and serves two cases: it is the loop index over locales in case 3, and it
        // is the false result in case 1 when the vector is null.
        int i = 0;
        // Stays null unless case 2 builds its five-entry result, so the noWhenBranchMatched path
        // returns null.
        ArrayList list = null;
        switch (type) {
            case 0: {
                SerializationContext serializationContext = (SerializationContext) context;
                long bits = ((ValueMask) value).bits;
                // Tests the first mask before the second, so bits that contain both save as 0.
                // Bits that contain only the second save as 1, and bits that contain neither save
                // as Boolean.FALSE.
                return ValueMask.contains(bits, 8589934592L) ? Integer.valueOf(0)
                        : ValueMask.contains(bits, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 1: {
                SerializationContext serializationContext = (SerializationContext) context;
                Vector2 vector = (Vector2) value;
                // A vector reported as unspecified saves as Boolean.FALSE. Otherwise the packed
                // long is split into two floats, high 32 bits first and low 32 bits second; for
                // example packed 0x3F80000040000000 gives the list [1.0, 2.0].
                return (vector != null ? Vector2.isUnspecified(vector.packed, 9205357640488583168L) ? 1 : 0 : i) != 0 ? Boolean.FALSE
                        : ListFactory.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (vector.packed >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (vector.packed & 0xFFFFFFFFL)))});
            }
            case 2: {
                SerializationContext serializationContext = (SerializationContext) context;
                AnnotatedNode annotatedNode = (AnnotatedNode) value;
                Object content = annotatedNode.content;
                NodeType nodeType;
                // The instanceof chain maps the content's runtime class to a NodeType. Content of
                // any other class throws UnsupportedOperationException before anything is encoded.
                if (content instanceof ParagraphNode) {
                    nodeType = NodeType.Paragraph;
                } else if (content instanceof SpanNode) {
                    nodeType = NodeType.Span;
                } else if (content instanceof VerbatimTtsNode) {
                    nodeType = NodeType.VerbatimTts;
                } else if (content instanceof UrlNode) {
                    nodeType = NodeType.Url;
                } else if (content instanceof LinkNode) {
                    nodeType = NodeType.Link;
                } else if (content instanceof ClickableNode) {
                    nodeType = NodeType.Clickable;
                } else {
                    if (!(content instanceof StringNode)) {
                        throw new UnsupportedOperationException();
                    }
                    nodeType = NodeType.String;
                }
                Object encoded;
                // Each ordinal case casts content back to the class the chain matched. The case
                // numbers must therefore stay aligned with the NodeType constants assigned above,
                // or the cast throws ClassCastException.
                switch (nodeType.ordinal()) {
                    case 0: {
                        encoded = SemanticsCodec.encode((ParagraphNode) content, SemanticsCodec.paragraphKey, serializationContext);
                        break;
                    }
                    case 1: {
                        encoded = SemanticsCodec.encode((SpanNode) content, SemanticsCodec.spanKey, serializationContext);
                        break;
                    }
                    case 2: {
                        encoded = SemanticsCodec.encode((VerbatimTtsNode) content, SemanticsCodec.verbatimTtsKey, serializationContext);
                        break;
                    }
                    case 3: {
                        encoded = SemanticsCodec.encode((UrlNode) content, SemanticsCodec.urlKey, serializationContext);
                        break;
                    }
                    case 4: {
                        encoded = SemanticsCodec.encode((LinkNode) content, SemanticsCodec.linkKey, serializationContext);
                        break;
                    }
                    case 5: {
                        encoded = SemanticsCodec.encode((ClickableNode) content, SemanticsCodec.clickableKey, serializationContext);
                        break;
                    }
                    case 6: {
                        // Plain strings skip the codec and are stored as their raw value.
                        encoded = ((StringNode) content).value;
                        break;
                    }
                    default:
                        Assertions.noWhenBranchMatched();
                        return list;
                }
                // The saved layout is [type, encoded content, start, end, extra]. The NodeType
                // sits in the first slot, so the second slot can be read according to it.
                list = ListFactory.listOf(nodeType, encoded, annotatedNode.start, annotatedNode.end, annotatedNode.extra);
                return list;
            }
            case 3: {
                SerializationContext serializationContext = (SerializationContext) context;
                List locales = ((LocaleList) value).locales;
                // The list is presized to the locale count. Each LocaleEntry goes back through the
                // codec with localeKey in input order, so an empty LocaleList saves as an empty
                // ArrayList.
                ArrayList encodedLocales = new ArrayList<>(locales.size());
                int size = locales.size();
                for (; i < size; i++) {
                    encodedLocales.add(SemanticsCodec.encode((LocaleEntry) locales.get(i), SemanticsCodec.localeKey, serializationContext));
                }
                return encodedLocales;
            }
            case 4: {
                SerializationContext serializationContext = (SerializationContext) context;
                // A single locale saves as its language tag string.
                return ((LocaleEntry) value).locale.toLanguageTag();
            }
            case 5: {
                Object[] values = new Object[3];
                SerializationContext serializationContext = (SerializationContext) context;
                Dimensions dimensions = (Dimensions) value;
                // Width, height and depth are each wrapped in their own holder and encoded with a
                // matching key, and are stored in that order at indexes 0, 1 and 2.
                float width = dimensions.width;
                values[0] = SemanticsCodec.encode(new WidthDp(width), SemanticsCodec.widthKey, serializationContext);
                int height = dimensions.height;
                values[1] = SemanticsCodec.encode(new HeightDp(height), SemanticsCodec.heightKey, serializationContext);
                int depth = dimensions.depth;
                values[2] = SemanticsCodec.encode(new DepthDp(depth), SemanticsCodec.depthKey, serializationContext);
                return ListFactory.listOf(values);
            }
            // Cases 6 to 9 unwrap a holder and return its stored value directly, with no further
            // encoding.
            case 6: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((WidthDp) value).value;
            }
            case 7: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((HeightDp) value).value;
            }
            case 8: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((DepthDp) value).value;
            }
            case 9: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((VerbatimTtsNode) value).value;
            }
            case 10: {
                // Nine entries in fixed order: indent, alignment, spacing, style, decoration,
                // margin, padding, index and tag. Position is the only thing that identifies each
                // entry in the saved list, so reordering them changes the saved format.
                Object[] values = new Object[9];
                SerializationContext serializationContext = (SerializationContext) context;
                ParagraphNode paragraphNode = (ParagraphNode) value;
                int indent = paragraphNode.indent;
                values[0] = SemanticsCodec.encode(new IntNode(indent), SemanticsCodec.indentKey, serializationContext);
                int alignment = paragraphNode.alignment;
                values[1] = SemanticsCodec.encode(new AlignmentNode(alignment), SemanticsCodec.alignmentKey, serializationContext);
                long spacing = paragraphNode.spacing;
                values[2] = SemanticsCodec.encode(new LongNode(spacing), SemanticsCodec.longKey, serializationContext);
                StyleNode style = paragraphNode.style;
                values[3] = SemanticsCodec.encode(style, SemanticsCodec.styleKey, serializationContext);
                // Decoration (index 4), padding (index 6) and tag (index 8) are encoded with keys
                // held in Checks rather than in SemanticsCodec.
                values[4] = SemanticsCodec.encode(paragraphNode.decoration, Checks.decorationKey, serializationContext);
                Dimensions margin = paragraphNode.margin;
                values[5] = SemanticsCodec.encode(margin, SemanticsCodec.marginKey, serializationContext);
                int padding = paragraphNode.padding;
                values[6] = SemanticsCodec.encode(new PaddingDp(padding), Checks.paddingKey, serializationContext);
                int indexValue = paragraphNode.index;
                values[7] = SemanticsCodec.encode(new IndexNode(indexValue), SemanticsCodec.indexKey, serializationContext);
                values[8] = SemanticsCodec.encode(paragraphNode.tag, Checks.tagKey, serializationContext);
                return ListFactory.listOf(values);
            }
            // URL content saves as its raw value.
            case 11: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((UrlNode) value).value;
            }
            case 12: {
                // Fourteen entries. Fields are encoded into locals first and stored afterwards, so
                // the array positions, not the order of the encode calls, define the saved layout.
                Object[] values = new Object[14];
                SerializationContext serializationContext = (SerializationContext) context;
                SpanNode spanNode = (SpanNode) value;
                // The size's packed long is wrapped in a Color so that it can go through dpKey.
                // lineHeight below is wrapped the same way and shares that key, so only its
                // position (11 versus 0) separates the two.
                long packed = spanNode.sizeRef.packedValue();
                Color sizeColor = new Color(packed);
                CodecKey dpKey = SemanticsCodec.dpKey;
                Object encodedSize = SemanticsCodec.encode(sizeColor, dpKey, serializationContext);
                long weight = spanNode.weight;
                LongNode weightNode = new LongNode(weight);
                CodecKey longKey = SemanticsCodec.longKey;
                // weight and letterSpacing both use longKey and are told apart only by their
                // positions, 1 and 7.
                Object encodedWeight = SemanticsCodec.encode(weightNode, longKey, serializationContext);
                ShapeRef shapeRef = spanNode.shape;
                Object encodedShape = SemanticsCodec.encode(shapeRef, SemanticsCodec.shapeKey, serializationContext);
                Object encodedColor = SemanticsCodec.encode(spanNode.color, SemanticsCodec.colorKey, serializationContext);
                Object encodedStyle = SemanticsCodec.encode(spanNode.style, SemanticsCodec.spanStyleKey, serializationContext);
                // Index 5 is always saved as -1, whatever the span contains.
                Integer unset = -1;
                // The text is stored raw at index 6 and is not passed through the codec.
                String text = spanNode.text;
                long letterSpacing = spanNode.letterSpacing;
                Object encodedLetterSpacing = SemanticsCodec.encode(new LongNode(letterSpacing), longKey, serializationContext);
                Object encodedBackground = SemanticsCodec.encode(spanNode.background, SemanticsCodec.backgroundKey, serializationContext);
                Object encodedDecoration = SemanticsCodec.encode(spanNode.decoration, SemanticsCodec.decorationKey, serializationContext);
                LocaleList locales = spanNode.locales;
                Object encodedLocales = SemanticsCodec.encode(locales, SemanticsCodec.localesKey, serializationContext);
                long lineHeight = spanNode.lineHeight;
                Object encodedLineHeight = SemanticsCodec.encode(new Color(lineHeight), dpKey, serializationContext);
                Object encodedAlign = SemanticsCodec.encode(spanNode.align, SemanticsCodec.alignKey, serializationContext);
                ModifierNode modifier = spanNode.modifier;
                Object encodedModifier = SemanticsCodec.encode(modifier, SemanticsCodec.modifierKey, serializationContext);
                values[0] = encodedSize;
                values[1] = encodedWeight;
                values[2] = encodedShape;
                values[3] = encodedColor;
                values[4] = encodedStyle;
                values[5] = unset;
                values[6] = text;
                values[7] = encodedLetterSpacing;
                values[8] = encodedBackground;
                values[9] = encodedDecoration;
                values[10] = encodedLocales;
                values[11] = encodedLineHeight;
                values[12] = encodedAlign;
                values[13] = encodedModifier;
                return ListFactory.listOf(values);
            }
            case 13: {
                Object[] values = new Object[4];
                SerializationContext serializationContext = (SerializationContext) context;
                ContainerNode containerNode = (ContainerNode) value;
                SpanNode head = containerNode.head;
                CodecKey spanKey = SemanticsCodec.spanKey;
                // head, body, tail and extra all go through the same spanKey and are saved at
                // indexes 0 to 3.
                values[0] = SemanticsCodec.encode(head, spanKey, serializationContext);
                values[1] = SemanticsCodec.encode(containerNode.body, spanKey, serializationContext);
                values[2] = SemanticsCodec.encode(containerNode.tail, spanKey, serializationContext);
                values[3] = SemanticsCodec.encode(containerNode.extra, spanKey, serializationContext);
                return ListFactory.listOf(values);
            }
            case 14: {
                Object[] values = new Object[2];
                SerializationContext serializationContext = (SerializationContext) context;
                ElementNode elementNode = (ElementNode) value;
                // The tag is stored raw. Only the index is wrapped as an IconRef and encoded with
                // iconKey.
                values[0] = elementNode.tag;
                int iconIndex = elementNode.index;
                values[1] = SemanticsCodec.encode(new IconRef(iconIndex), Checks.iconKey, serializationContext);
                return ListFactory.listOf(values);
            }
            // Cases 15, 16 and 18 unwrap IconRef, PaddingDp and ColorRef, the holder types that
            // cases 14, 10 and 17 build before encoding.
            case 15: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((IconRef) value).icon;
            }
            case 16: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((PaddingDp) value).value;
            }
            case 17: {
                Object[] values = new Object[2];
                SerializationContext serializationContext = (SerializationContext) context;
                ColorNode colorNode = (ColorNode) value;
                int color = colorNode.color;
                // The color int is wrapped as a ColorRef and encoded with colorRefKey at index 0,
                // while extra is stored raw at index 1.
                values[0] = SemanticsCodec.encode(new ColorRef(color), Checks.colorRefKey, serializationContext);
                values[1] = colorNode.extra;
                return ListFactory.listOf(values);
            }
            case 18: {
                SerializationContext serializationContext = (SerializationContext) context;
                return ((ColorRef) value).color;
            }
            case 19: {
                SerializationContext serializationContext = (SerializationContext) context;
                // Saves whatever current.getFontScale() returns at save time, not the wrapper itself.
                return ((WrapperNode) value).current.getFontScale();
            }
            case 20: {
                // Returns the first argument unchanged. The cast only checks that value is a
                // ScopeRef and throws ClassCastException if it is not.
                ScopeRef scopeRef = (ScopeRef) value;
                return context;
            }
            // Returns null on every path. A null context only casts value to ScopeRef, and a
            // non-null context first goes to Assertions.unexpected().
            case 21:
                if (context == null) {
                    ScopeRef scopeRef = (ScopeRef) value;
                } else {
                    Assertions.unexpected();
                }
                return null;
            // Any other type casts context to FallbackNode and value to ScopeRef, so wrong
            // argument types throw ClassCastException; the context is then returned as is.
            default: {
                FallbackNode fallbackNode = (FallbackNode) context;
                ScopeRef scopeRef = (ScopeRef) value;
                return fallbackNode;
            }
        }
    }
}
