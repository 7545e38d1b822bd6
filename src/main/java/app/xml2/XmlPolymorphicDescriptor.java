/*
 * Builds the XML descriptor for a polymorphic value. The constructor picks a mode: POLYMORPHIC
 * when wrapped, a QNameMode when a fixed name exists, otherwise DEFAULT. It then fills a map from
 * serial name to child descriptor from exactly one source: an XmlSubtypes annotation on the tag
 * parent, the sealed subclasses, or the subtypes registered for the base class in the serializers
 * module. Element descriptors are left to a lazy value. getSubtype resolves names through the map,
 * and appendTo prints it in a form that depends on the mode.
 */
package app.xml2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import reflection.Reflection;

import classes.TypeClass;

import text.CollectionsKt;
import text.StringUtils;

import ops.ValueOps;

import platform.CoroutineUtilsKt;

import app.activity.Strings;

import app.imageload.DescriptorFactory;

import app.logging.ResultsKt;

import io.ktor.utils.io.w_2;

import serialization.PolymorphicException;
import serialization.SerializerEntry;
import serialization.SerializerSubtype;

import descriptors.SerialDescriptor;
import descriptors.PolymorphicKind;

import base.SynchronizedLazy;
import base.UnreachableError;

import modules.SerializersModule;

import collections.EmptyList;

import xmlcore.QNameNamespace;
import xmlcore.XmlSerializationException;

import xmlconfig.XmlAttribute;
import xmlconfig.XmlConfig;
import xmlconfig.XmlDescriptorBuilder;
import xmlconfig.XmlQNames;
import xmlconfig.XmlSerializer;
import xmlconfig.XmlSubtypes;

public final class XmlPolymorphicDescriptor extends XmlDescriptor {
    /**
     * Created by the builder before the mode is chosen; equals compares it by reference.
     */
    public final XmlSerializer serializer;
    /**
     * Set once in the constructor; isPolymorphic, the child naming and appendTo all branch on it.
     */
    public final ResultsKt mode;
    /**
     * Maps each subtype's serial name to its child descriptor in the order of the source used; a
     * repeated serial name replaces the earlier entry in place.
     */
    public final LinkedHashMap subtypes;
    /**
     * The wrapper's serial name, else the base class's serial name, else null.
     */
    public final String tagName;
    /**
     * Element descriptors built on first use by LazyDescriptorsLambda, not in the constructor.
     */
    public final SynchronizedLazy lazyDescriptors;

    public XmlPolymorphicDescriptor(XmlConfig config, SerializersModule serializersModule, XmlParent serializerParent, XmlParent tagParent) {
        super(config.builder, serializerParent, tagParent);
        ResultsKt defaultMode;
        QName name;
        w_2.u(config, "config");
        w_2.u(serializersModule, "serializersModule");
        w_2.u(serializerParent, "serializerParent");
        w_2.u(tagParent, "tagParent");
        XmlDescriptorBuilder xmlDescriptorBuilder = config.builder;
        this.serializer = xmlDescriptorBuilder.createSerializer(serializerParent, tagParent, false);
        Object obj = null;
        // Only the first XmlSubtypes annotation on the tag parent counts; without one the map is
        // filled from sealed or registered subtypes.
        Iterator it = ((Iterable) tagParent.getAnnotations()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof XmlSubtypes) {
                obj = next;
                break;
            }
        }
        XmlSubtypes xmlSubtypes = (XmlSubtypes) obj;
        QName qName = xmlDescriptorBuilder.getQName(serializerParent, tagParent);
        // Wrapping wins over a fixed name: a wrapped value that also has a QName still gets
        // POLYMORPHIC.
        if (xmlDescriptorBuilder.isWrapped(serializerParent, tagParent)) {
            defaultMode = PolymorphicMode.POLYMORPHIC;
        } else if (qName != null) {
            defaultMode = new QNameMode(qName);
        } else {
            defaultMode = PolymorphicMode.DEFAULT;
        }
        this.mode = defaultMode;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // This picks the child name for sealed and module-registered subtypes. When wrapped it
        // is null, so each subtype keeps its own name. In default mode it comes from a child
        // descriptor built here, and with a fixed name it is this descriptor's own name.
        if (w_2.l(defaultMode, PolymorphicMode.POLYMORPHIC)) {
            name = null;
        } else if (w_2.l(defaultMode, PolymorphicMode.DEFAULT)) {
            ChildNameLambda childNameLambda = new ChildNameLambda(this, 1, null, null, 28);
            // A child descriptor is built here only to read its name.
            name = DescriptorFactory.create(config, serializersModule, childNameLambda, childNameLambda, false).getName();
        } else if (defaultMode instanceof QNameMode) {
            name = getName();
        } else {
            // Unreachable, since the mode was set above to one of the three handled values.
            throw new UnreachableError();
        }
        // An explicit subtype list wins over both the sealed subclasses and the module lookup.
        if (xmlSubtypes != null) {
            XmlWrapper wrapper = tagParent.getWrapper();
            SerialDescriptor descriptor2;
            String serialName;
            // Falls back to an empty serial name when there is no wrapper, or it has no descriptor
            // or name; this turns off the relative-name rule below.
            if (wrapper == null || (descriptor2 = ((XmlElementDescriptor) wrapper).holder.descriptor) == null || (serialName = descriptor2.getSerialName()) == null) {
                serialName = "";
            }
            XmlWrapper wrapper2 = tagParent.getWrapper();
            QName name3;
            // Without a wrapper name, the prefix and namespace used below are empty.
            if (wrapper2 == null || (name3 = wrapper2.getQName()) == null) {
                name3 = new QName("", "");
            }
            TypeClass kClassSerialClassOf = CoroutineUtilsKt.serialClassOf(this.holder.descriptor);
            // Explicit subtypes are looked up under the base class, or under Object when none is
            // found.
            if (kClassSerialClassOf == null) {
                kClassSerialClassOf = Reflection.getOrCreateKotlinClass(Object.class);
            }
            // An entry is a type name, typeName=local, or typeName=prefix:local. Example: "Cat =
            // ns:cat" gives type Cat, prefix ns and local part cat, each trimmed.
            for (String str4 : xmlSubtypes.value()) {
                String strIfEmpty = StringUtils.ifEmpty(serialName, "");
                int indexOfChar = StringUtils.indexOfChar(str4, '=', 0, false, 6);
                int iLastIndexOfChar;
                String str2;
                String str3;
                // Without '=', the prefix comes from the wrapper name.
                if (indexOfChar < 0) {
                    str3 = name3.getPrefix();
                    w_2.t(str3, "getPrefix(...)");
                    iLastIndexOfChar = StringUtils.lastIndexOfChar(str4, '.', 0, 6);
                    if (iLastIndexOfChar < 0) {
                        str2 = str4;
                    } else {
                        String strSubstring = str4.substring(iLastIndexOfChar + 1);
                        w_2.t(strSubstring, "substring(...)");
                        str2 = strSubstring;
                    }
                } else {
                    String strSubstring2 = str4.substring(0, indexOfChar);
                    w_2.t(strSubstring2, "substring(...)");
                    String string = StringUtils.trimmed(strSubstring2).toString();
                    iLastIndexOfChar = StringUtils.lastIndexOfChar(str4, '.', indexOfChar - 1, 4);
                    // The ':' is searched only after the '=', so a colon before the '=' stays part
                    // of the type name.
                    int iIndexOfChar = StringUtils.indexOfChar(str4, ':', indexOfChar + 1, false, 4);
                    String localPart;
                    if (iIndexOfChar < 0) {
                        str3 = name3.getPrefix();
                        w_2.t(str3, "getPrefix(...)");
                        localPart = str4.substring(indexOfChar + 1);
                    } else {
                        String strSubstring3 = str4.substring(indexOfChar + 1, iIndexOfChar);
                        w_2.t(strSubstring3, "substring(...)");
                        str3 = StringUtils.trimmed(strSubstring3).toString();
                        localPart = str4.substring(iIndexOfChar + 1);
                    }
                    w_2.t(localPart, "substring(...)");
                    str2 = StringUtils.trimmed(localPart).toString();
                    str4 = string;
                }
                // A leading '.' makes the type name relative to the parent's serial name
                if (str4.startsWith(".") && !strIfEmpty.isEmpty()) {
                    // The parent name is passed to Strings.withSeparator with '.', and the entry
                    // after its leading dot is appended, giving the name used for the lookup.
                    StringBuilder sb = Strings.withSeparator(strIfEmpty, '.');
                    String strSubstring4 = str4.substring(1);
                    w_2.t(strSubstring4, "substring(...)");
                    sb.append(strSubstring4);
                    str4 = sb.toString();
                }
                // The lookup uses the resolved type name, so an unknown or misspelled entry makes
                // construction fail with XmlSerializationException.
                SerializerEntry entry = serializersModule.findSerializer(str4, kClassSerialClassOf);
                SerialDescriptor descriptor = entry != null ? entry.getDescriptor() : null;
                if (descriptor == null) {
                    throw new XmlSerializationException(Strings.concat("Missing descriptor for ", str4, " in the serial context"));
                }
                QName name2;
                // Without '=', the element name comes from the subtype's own descriptor:
                // XmlQNames.qualify when it carries an XmlAttribute, otherwise w_2.V0 on its local
                // name. Both use the wrapper's prefix and namespace.
                if (indexOfChar < 0) {
                    String namespaceURI = name3.getNamespaceURI();
                    w_2.t(namespaceURI, "getNamespaceURI(...)");
                    QNameNamespace qNameNamespace = new QNameNamespace(str3, namespaceURI);
                    Object obj2 = null;
                    Iterator it2 = descriptor.getAnnotations().iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (next2 instanceof XmlAttribute) {
                            obj2 = next2;
                            break;
                        }
                    }
                    XmlAttribute xmlAttribute = (XmlAttribute) obj2;
                    String serialName2 = descriptor.getSerialName();
                    if (xmlAttribute != null) {
                        name2 = XmlQNames.qualify(xmlAttribute, serialName2, qNameNamespace);
                    } else {
                        name2 = w_2.V0(StringUtils.localNameOf(serialName2, serialName2), qNameNamespace);
                    }
                } else {
                    // With '=', the namespace URI still comes from the wrapper; only the prefix
                    // and local part come from the entry.
                    name2 = new QName(name3.getNamespaceURI(), str2, str3);
                }
                DescriptorLambda descriptorLambda = new DescriptorLambda(descriptor, name2, null);
                // Keyed by the descriptor's serial name, not by the entry text, so getSubtype
                // needs the full serial name even for short or relative entries.
                linkedHashMap.put(descriptor.getSerialName(), DescriptorFactory.create(config, serializersModule, descriptorLambda, tagParent, false));
            }
        } else if (w_2.l(this.holder.descriptor.getKind(), PolymorphicKind.SEALED)) {
            // Sealed case: the elements of element 1 of the descriptor are taken as the
            // subclasses, each named with the mode's name, which is null when wrapped.
            SerialDescriptor elementDescriptor = this.holder.descriptor.getElementDescriptor(1);
            int elementsCount = elementDescriptor.getElementsCount();
            for (int i = 0; i < elementsCount; i++) {
                SerialDescriptor elementDescriptor2 = elementDescriptor.getElementDescriptor(i);
                DescriptorLambda descriptorLambda2 = new DescriptorLambda(elementDescriptor2, name, null);
                linkedHashMap.put(elementDescriptor2.getSerialName(), DescriptorFactory.create(config, serializersModule, descriptorLambda2, tagParent, false));
            }
        } else {
            SerialDescriptor serialDescriptor = this.holder.descriptor;
            w_2.u(serialDescriptor, "descriptor");
            TypeClass kClassSerialClassOf2 = CoroutineUtilsKt.serialClassOf(serialDescriptor);
            // Open polymorphism: the subtypes registered for the base class in the module; with no
            // base class or no registrations the map stays empty.
            List descriptors = EmptyList.INSTANCE;
            if (kClassSerialClassOf2 != null) {
                Map registered = (Map) serializersModule.polymorphic.get(kClassSerialClassOf2);
                Collection values = registered != null ? registered.values() : null;
                Iterable iterable = values != null ? values : descriptors;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SerializerSubtype subtype : (Iterable<SerializerSubtype>) iterable) {
                    arrayList.add(subtype.getDescriptor());
                }
                descriptors = arrayList;
            }
            for (SerialDescriptor serialDescriptor2 : (List<SerialDescriptor>) descriptors) {
                // Only this branch passes the serializer on to DescriptorLambda.
                DescriptorLambda descriptorLambda3 = new DescriptorLambda(serialDescriptor2, name, this.serializer);
                linkedHashMap.put(serialDescriptor2.getSerialName(), DescriptorFactory.create(config, serializersModule, descriptorLambda3, tagParent, false));
            }
        }
        this.subtypes = linkedHashMap;
        XmlWrapper wrapper3 = tagParent.getWrapper();
        SerialDescriptor descriptor3;
        String serialName3;
        if (wrapper3 == null || (descriptor3 = ((XmlElementDescriptor) wrapper3).holder.descriptor) == null || (serialName3 = descriptor3.getSerialName()) == null) {
            TypeClass kClassSerialClassOf3 = CoroutineUtilsKt.serialClassOf(this.holder.descriptor);
            serialName3 = kClassSerialClassOf3 != null ? ValueOps.serialNameOf(kClassSerialClassOf3) : null;
        }
        this.tagName = serialName3;
        LazyDescriptorsLambda lazyDescriptorsLambda = new LazyDescriptorsLambda(this, config, serializersModule, 2);
        // The lambda captures this, config and module; nothing is built until getElementDescriptor
        // reads the value.
        this.lazyDescriptors = new SynchronizedLazy(lazyDescriptorsLambda);
    }

    /**
     * The results here and in isInline and isNullableElement are constant, whatever the subtypes.
     */
    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final XmlSerializer getSerializer() {
        return this.serializer;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * In POLYMORPHIC mode this writes " <~(" and the subtypes; in other modes it writes " ( <poly>
     * [", the subtypes and ']'. Each subtype is indented by i + 4 and followed by a comma and a
     * newline.
     */
    @Override
    public final void appendTo(StringBuilder sb, int i, LinkedHashSet linkedHashSet) throws IOException {
        Appendable appendableAppend = sb.append(getName().toString());
        if (isPolymorphic()) {
            appendableAppend.append(" <~(");
            Iterator it = this.subtypes.values().iterator();
            while (it.hasNext()) {
                ((XmlElementDescriptor) it.next()).appendElement(sb, i + 4, linkedHashSet);
                Appendable appendableAppend2 = sb.append(',');
                w_2.t(appendableAppend2, "append(...)");
                w_2.t(appendableAppend2.append('\n'), "append(...)");
            }
        } else {
            appendableAppend.append(" (");
            appendableAppend.append(" <poly> [");
            Iterator it2 = this.subtypes.values().iterator();
            while (it2.hasNext()) {
                ((XmlElementDescriptor) it2.next()).appendElement(sb, i + 4, linkedHashSet);
                Appendable appendableAppend3 = sb.append(',');
                w_2.t(appendableAppend3, "append(...)");
                w_2.t(appendableAppend3.append('\n'), "append(...)");
            }
            appendableAppend.append(']');
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Descriptors of different classes never match, and the superclass fields must match
        // first.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        XmlPolymorphicDescriptor xmlPolymorphicDescriptor = (XmlPolymorphicDescriptor) obj;
        // Compares serializer by reference, and mode, subtypes and tagName with w_2.l; the lazy
        // descriptors are not compared.
        if (this.serializer != xmlPolymorphicDescriptor.serializer || !w_2.l(this.mode, xmlPolymorphicDescriptor.mode) || !w_2.l(this.subtypes, xmlPolymorphicDescriptor.subtypes) || !w_2.l(this.tagName, xmlPolymorphicDescriptor.tagName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        // Folds the same fields as equals with factor 31; a null tagName adds 0.
        int iHashCode2 = (this.subtypes.hashCode() + ((this.mode.hashCode() + ((this.serializer.hashCode() + (super.hashCode() * 31)) * 31)) * 31)) * 31;
        String str = this.tagName;
        if (str != null) {
            iHashCode = str.hashCode();
        } else {
            iHashCode = 0;
        }
        return iHashCode2 + iHashCode;
    }

    @Override
    public final XmlElementDescriptor getElementDescriptor(int i) {
        // Reads the lazily built list, forcing it on first use.
        return (XmlElementDescriptor) ((List) this.lazyDescriptors.getValue()).get(i);
    }

    @Override
    public final boolean isNullableElement() {
        return false;
    }

    /**
     * Looks up by full serial name; an unknown name throws PolymorphicException instead of
     * returning null.
     */
    public final XmlElementDescriptor getSubtype(String str) {
        w_2.u(str, "typeName");
        XmlElementDescriptor xmlElementDescriptor = (XmlElementDescriptor) this.subtypes.get(str);
        if (xmlElementDescriptor != null) {
            return xmlElementDescriptor;
        }
        throw new PolymorphicException("Missing polymorphic information for ".concat(str));
    }

    /**
     * True only in the mode chosen when the builder reports the value as wrapped.
     */
    public final boolean isPolymorphic() {
        return w_2.l(this.mode, PolymorphicMode.POLYMORPHIC);
    }
}
