/*
 * Rewrites compiled class files in place so that each class implementing a Kotlin FunctionN
 * through a composable function type gets a generic invoke bridge. main walks the directory given
 * as the only argument, passes the bytes of each .class file to bridge, and writes back only the
 * files for which bridge returns new bytes. bridge reads the FunctionN interface to learn the
 * arity and scans the instance invoke methods to pick the typed target. It then copies the class
 * through a ClassWriter and appends a bridge that unboxes each Object argument, calls the target
 * and boxes its result, with unbox and box emitting the conversions.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Usage: java -cp asm.jar tools/ComposableBridges.java CLASSES_DIR
 *
 * A Kotlin class whose supertype is a @Composable function type (`class X : @Composable (A) -> Unit`) is
 * compiled to implement FunctionN with the Composer and the change flags added, but the compiler writes its
 * generic bridge with the Composer types (`invoke(Object, Composer, int)`) instead of `invoke(Object, Object,
 * Object)`, so a composition that calls the function type ends in AbstractMethodError. This step adds that
 * bridge to each such class: it casts the arguments and calls the class's own invoke.
 */
public class ComposableBridges {
    /**
     * Descriptor that must sit in the second-to-last parameter of a target invoke.
     */
    private static final String COMPOSER = "Landroidx/compose/runtime/Composer;";

    public static void main(String[] args) throws IOException {
        int fixed = 0;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The stream is turned into an Iterable so the loop body can throw the checked
            // IOException of readAllBytes and write, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] out = bridge(Files.readAllBytes(p));
                if (out != null) {
                    // A second run leaves this file alone, because bridge then finds the generic
                    // invoke and returns null.
                    Files.write(p, out);
                    fixed++;
                }
            }
        }
        System.out.println("ComposableBridges: " + fixed + " classes given their function bridge");
    }

    private static byte[] bridge(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        int arity = -1;
        for (String i : reader.getInterfaces()) {
            // The prefix is 29 characters long, so Function3 gives arity 3. A suffix that is not a
            // number skips the whole class, and with several such interfaces the last one wins.
            if (i.startsWith("kotlin/jvm/functions/Function") && i.length() > 29) {
                try {
                    arity = Integer.parseInt(i.substring(29));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        // A composable function takes at least the Composer and the int flags: @Composable (A) ->
        // Unit becomes Function3 with (A, Composer, int).
        if (arity < 2) return null;
        List<String[]> invokes = new ArrayList<>();
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                // Only descriptors and access flags are needed, so code is skipped and the null
                // visitor ignores the method bodies.
                if (name.equals("invoke") && (access & Opcodes.ACC_STATIC) == 0) invokes.add(new String[]{desc, String.valueOf(access)});
                return null;
            }
        }, ClassReader.SKIP_CODE);
        // For arity 3 this is (Object, Object, Object) returning Object, in descriptor form.
        String generic = "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
        String target = null;
        for (String[] m : invokes) {
            if (m[0].equals(generic)) return null;
            Type[] params = Type.getArgumentTypes(m[0]);
            // Methods that are already bridges or synthetic are not chosen as the target, so the
            // new bridge calls the real implementation.
            boolean bridgeOnly = (Integer.parseInt(m[1]) & (Opcodes.ACC_BRIDGE | Opcodes.ACC_SYNTHETIC)) != 0;
            // Once a target is set, a later match replaces it only if its first parameter is not
            // Object, so a specifically typed invoke is preferred.
            if (params.length == arity && params[arity - 2].getDescriptor().equals(COMPOSER)
                && params[arity - 1].getSort() == Type.INT && !bridgeOnly
                && (target == null || !m[0].startsWith("(Ljava/lang/Object;"))) target = m[0];
        }
        if (target == null) return null;
        // COMPUTE_MAXS fills in the stack and locals that visitMaxs(0, 0) leaves open. The bridge
        // is straight-line code, so it needs no stack map frames.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(writer, 0);
        MethodVisitor mv = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, "invoke", generic, null, null);
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        Type[] params = Type.getArgumentTypes(target);
        for (int i = 0; i < params.length; i++) {
            // Every bridge parameter is a reference taking one slot, so argument i sits in slot i
            // + 1 after this.
            mv.visitVarInsn(Opcodes.ALOAD, i + 1);
            unbox(mv, params[i]);
        }
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, reader.getClassName(), "invoke", target, false);
        Type ret = Type.getReturnType(target);
        // A void target still has to return an Object through FunctionN, so Unit.INSTANCE is
        // returned.
        if (ret.getSort() == Type.VOID) mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
        else box(mv, ret);
        mv.visitInsn(Opcodes.ARETURN);
        mv.visitMaxs(0, 0);
        mv.visitEnd();
        return writer.toByteArray();
    }

    /**
     * Numbers are cast to Number rather than to a box class, so any Number works, for example an
     * Integer for the int flags.
     */
    private static void unbox(MethodVisitor mv, Type t) {
        switch (t.getSort()) {
            case Type.INT -> {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", "intValue", "()I", false);
            }
            case Type.LONG -> {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", "longValue", "()J", false);
            }
            case Type.FLOAT -> {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", "floatValue", "()F", false);
            }
            case Type.DOUBLE -> {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", "doubleValue", "()D", false);
            }
            case Type.BOOLEAN -> {
                mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Boolean");
                mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z", false);
            }
            case Type.OBJECT, Type.ARRAY -> mv.visitTypeInsn(Opcodes.CHECKCAST, t.getInternalName());
            // char, byte and short parameters throw here, which stops main after the files before
            // this one have already been rewritten.
            default -> throw new IllegalStateException("parameter type " + t);
        }
    }

    private static void box(MethodVisitor mv, Type t) {
        switch (t.getSort()) {
            case Type.INT -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false);
            case Type.BOOLEAN -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false);
            case Type.LONG -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false);
            case Type.FLOAT -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false);
            case Type.DOUBLE -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false);
            // Object and array results are already references, so they are returned as they are.
            case Type.OBJECT, Type.ARRAY -> { }
            default -> throw new IllegalStateException("return type " + t);
        }
    }
}
